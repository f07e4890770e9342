/*
 * Runs the login guard for the DorsaVel flow. On success it shows the empty state; on failure it
 * posts a NotLoggedInException to errors.
 */
package app.sell.ui

import com.dallaza.android.core.usecases.login.NotLoggedInException
import app.support.Event2 as Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.analytics.events.ErrorReporter

class GoToLoginLambda(
    private val viewModel: SellTabViewModel
): suspend (CoroutineScope) -> Unit {
    // Java callers build it the way a compiled coroutine lambda is built: (viewModel, completion).
    constructor(viewModel: SellTabViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The guard decides which callback runs. Failure replaces errors with a fresh Event, so
        // observers see a new one-time error.
        viewModel.logInGuard.fetch(
            target = ErrorReporter.FlowKind.DorsaVel,
            onSuccess = { viewModel.showEmptyState(true) },
            onFailure = {
                viewModel.errors.value = Event(NotLoggedInException())
            }
        )
    }
}
