/*
 * Reloads the organizer's events with a new sort order, launched in the view model's scope so the
 * work outlives the composable that asked for it.
 */
package app.nornelin

import androidx.lifecycle.viewModelScope
import app.eventtickets.EventSorting
import kotlinx.coroutines.launch

fun ChangeEventsSortingCoroutine(viewModel: OrganizerEntityViewModel, organizerBrand: OrganizerEntityViewModel.ViewState.OrganizerEntity, sortOption: EventSorting) {
    viewModel.viewModelScope.launch {
        viewModel.eventsInteractor.loadAndUpdateStates(
            sorting = sortOption,
            organiserId = organizerBrand.organizerBrand.id
        )
    }
}
