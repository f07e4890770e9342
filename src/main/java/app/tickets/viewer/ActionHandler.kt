/*
 * Builds an RSVP change callback that takes the current and wanted status. It reads the view
 * model's state when called, and only if that state is Content does it launch
 * ChangeRsvpStatusCoroutine on the IO dispatcher with that state. In any other state the call does
 * nothing.
 */
package app.tickets.viewer

import androidx.lifecycle.viewModelScope
import app.eventrouter.ChangeRsvpStatusCoroutine
import app.eventrouter.EventRouterViewModel
import app.rsvp.RsvpStatus
import kotlinx.coroutines.launch

private fun ActionHandler(
    viewModel: EventRouterViewModel
): (
    RsvpStatus?,
    RsvpStatus
) -> Unit = { current, wanted ->
    val state = viewModel.state.flow.value as? EventRouterViewModel.ScreenState.Content
    if (state != null) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
            ChangeRsvpStatusCoroutine(
                viewModel,
                current,
                wanted,
                state,
            )
        }
    }
}
