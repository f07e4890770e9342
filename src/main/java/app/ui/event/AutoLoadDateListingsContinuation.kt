/*
 * Requests the next page of listings only when the trigger is visible, the state is Ready with
 * more listings and a cursor, and an event and date are selected.
 */
package app.ui.event

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.autoLoadDateListings(
    viewModel: EventDateListingsViewModel,
    visibleState: MutableState<Boolean>
) {
    if (visibleState.value) {
        val state = viewModel.state.value as? EventDateListingsViewModel.UiState.Ready ?: return
        val eventId = viewModel.selectedEventId ?: return
        val selectedDate = viewModel.selectedDate ?: return
        if (state.hasMoreListings && state.endCursor != null) {
            // This is launched in viewModelScope rather than the receiver scope, so the load runs
            // on the repository's IO dispatcher for the view model's lifetime.
            viewModel.viewModelScope.launch(viewModel.eventRepository.ioDispatcher) {
                loadMoreListings(viewModel, state, eventId, selectedDate)
            }
        }
    }
}
