package app.listing.compose

import app.analytics.events.ErrorReporter
import app.checkout.MultiAction2

/**
 * Runs [onLoggedIn] once the login guard of the listing view flow reports a logged-in user.
 */
internal class EnsureLoggedInAndThen(private val viewModel: ListingViewModel, private val onLoggedIn: MultiAction2) {
    suspend operator fun invoke() {
        // Cancelling login does nothing, so onLoggedIn runs only after a logged-in result.
        viewModel.logInGuard.fetch(
            flowKind = ErrorReporter.FlowKind.ListingView,
            onResult = { onLoggedIn() },
            onCanceled = {}
        )
    }
}
