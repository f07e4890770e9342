/*
 * Reloads the organizer's full filtered event list from the start.
 */
package app.nornelin

class ReloadFilteredEventsCoroutine(
    private val viewModel: OrganizerEntityViewModel,
    private val state: OrganizerEntityViewModel.ViewState.OrganizerEntity
) : suspend () -> Unit {
    /**
     * Passing loadingAll = true is what separates a full reload from LoadMoreEventsCoroutine,
     * which passes false.
     */
    override suspend fun invoke() =
        viewModel.eventsInteractor.loadAndUpdateStates(
            loadingAll = true,
            organiserId = state.organizerBrand.id,
        )
}
