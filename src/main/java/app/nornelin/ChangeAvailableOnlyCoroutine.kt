/*
 * Reloads the organizer's events with the availability toggle applied.
 */
package app.nornelin

class ChangeAvailableOnlyCoroutine(
    private val viewModel: OrganizerEntityViewModel,
    private val state: OrganizerEntityViewModel.ViewState.Loaded,
    private val showOnlyAvailable: Boolean
) : suspend () -> Unit {
    /**
     * Only the flag and the loaded brand's id are passed, so every other interactor argument keeps
     * its default.
     */
    override suspend fun invoke() = viewModel.eventsInteractor.loadAndUpdateStates(
        showOnlyAvailable = showOnlyAvailable,
        organizerBrandId = state.organizerBrand.id,
    )
}
