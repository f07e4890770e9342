package app.sell.ui

import com.dallaza.android.core.usecases.login.NotLoggedInException
import com.dallaza.android.feature.sell.sale.TicketsForSaleViewModel
import app.analytics.events.ErrorReporter

class GoToLoginLambda(
    private val viewModel: TicketsForSaleViewModel
): suspend () -> Unit {
    override suspend fun invoke() {
        // A failed login does not exit the screen. Success shows the empty state, and failure
        // posts a NotLoggedInException error event.
        viewModel.logInGuard.fetch(
            sourceOfLoginFlow = ErrorReporter.FlowKind.DorsaVel,
            exitOnFail = false,
            onSuccess = { viewModel.showEmptyState(true) },
            onFailure = {
                viewModel.errors.value = Event(NotLoggedInException())
            }
        )
    }
}
