/*
 * Reloads the organizer's events for a newly chosen location.
 */
package app.nornelin

import app.search.filter.Location2

class ChangeLocationCoroutine(
    private val viewModel: OrganizerEntityViewModel,
    private val state: OrganizerEntityViewModel.ViewState.Loaded,
    private val location: Location2
) : suspend () -> Unit {
    /**
     * Only the location and the loaded brand's id are passed, so the other interactor arguments
     * keep their defaults.
     */
    override suspend fun invoke() = viewModel.eventsInteractor.loadAndUpdateStates(
        location = location,
        organizerBrandId = state.organizerBrand.id,
    )
}
