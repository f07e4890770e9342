/*
 * Emits an event asking the UI to open transfer instructions at the given link.
 */
package editlisting

suspend fun HowToTransferTapped(viewModel: ListingOverviewViewModel, link: String) {
    viewModel.events.emit(ListingOverviewViewModel.UiEvent.OpenTransferInstructions(link))
}
