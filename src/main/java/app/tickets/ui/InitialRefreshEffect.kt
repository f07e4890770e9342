package app.tickets.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Body of a LaunchedEffect that starts a refresh of the upcoming tickets.
internal class InitialRefreshEffect(
    private val viewModel: DorreNixViewModel,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Returns at once without suspending, because refresh only launches its work in the view model
     * scope.
     */
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        viewModel.refresh()
        return Unit
    }
}
