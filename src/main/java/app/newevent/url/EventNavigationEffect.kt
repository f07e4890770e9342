/*
 * When the Form state carries a matchedEvent, copies it into createdEvent and then clears it in
 * the view model on the io dispatcher. Clearing it stops the same match from being handled again
 * on a later state.
 */
package app.newevent.url

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.Event
import kotlinx.coroutines.launch

internal suspend fun EventNavigationEffect(
    uiState: NewEventByUrlViewModel.UiState,
    viewModel: NewEventByUrlViewModel,
    createdEvent: MutableState<Event?>,
) {
    val matchedEvent =
        (uiState as? NewEventByUrlViewModel.UiState.Form)
            ?.matchedEvent
            ?: return
    createdEvent.value = matchedEvent
    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
        viewModel.resetState { copy(matchedEvent = null) }
    }
}
