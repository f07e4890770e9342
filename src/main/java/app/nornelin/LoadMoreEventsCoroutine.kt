/*
 * Asks the events interactor for the next batch of the organizer's events.
 */
package app.nornelin

class LoadMoreEventsCoroutine(
    private val viewModel: OrganizerEntityViewModel,
    private val state: OrganizerEntityViewModel.ViewState.OrganizerEntity
) : suspend () -> Unit {
    /**
     * Passing loadingAll = false here is what separates loading more from
     * ReloadFilteredEventsCoroutine, which passes true.
     */
    override suspend fun invoke() =
        viewModel.eventsInteractor.loadAndUpdateStates(
            loadingAll = false,
            organiserId = state.organizerBrand.id,
        )
}
