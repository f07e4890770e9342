/*
 * Turns view-model UI events into screen actions: a navigation event passes its event type id to
 * the callback, and an error event shows a snackbar.
 */
package app.evleza.group

import androidx.compose.material3.SnackbarHostState
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementing the function type lets an instance be passed directly as an event handler.
 */
internal class GroupScreenEventHandler(
    private val onTicketClick: (ID) -> Unit,
    private val scope: CoroutineScope,
    private val stateHolder: SnackbarHostState,
    private val defaultName: String
) : (EltaRioGroupViewModel.UiEvent) -> Unit {

    override fun invoke(event: EltaRioGroupViewModel.UiEvent) {
        when (event) {
            is EltaRioGroupViewModel.UiEvent.NavigateToOptions -> onTicketClick(event.eventTypeId)
            is EltaRioGroupViewModel.UiEvent.ShowError ->
                scope.launch {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in a
                    // launched coroutine. A null message falls back to defaultName.
                    stateHolder.showSnackbar(event.message ?: defaultName)
                }
        }
    }
}
