/*
 * Relays login state to the view model: observe() collects the user manager's logged-in flow and
 * wraps each emitted Boolean in UserLoginChanged for handleAction.
 */
package app.tickets.root

import app.tickets.root.TicketsEvent.UserLoginChanged
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every change of the user's login state to the view model.
 */
internal class ObserveAuthState(private val viewModel: TicketsRootViewModel) {

    suspend fun observe() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        viewModel.userManager.loggedInState().collect(AuthStateCollector(viewModel))
    }

    class AuthStateCollector(private val viewModel: TicketsRootViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.handleAction(
                UserLoginChanged(
                    isLoggedIn = value
                )
            )
        }
    }

}
