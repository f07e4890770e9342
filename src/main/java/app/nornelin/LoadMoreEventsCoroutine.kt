package app.nornelin

class LoadMoreEventsCoroutine(
    private val viewModel: OrganizerEntityViewModel,
    private val state: OrganizerEntityViewModel.ViewState.Loaded
) : suspend () -> Unit {
    /**
     * Differs from ReloadFilteredEventsCoroutine only by passing reset = false.
     */
    override suspend fun invoke() =
        viewModel.eventsInteractor.loadAndUpdateStates(
            reset = false,
            organizerBrandId = state.organizerBrand.id,
        )
}
