/*
 * Emits an event asking the UI to open the hidden-listing FAQ.
 */
package editlisting

suspend fun KycLearnMoreTapped(viewModel: ListingOverviewViewModel) {
    viewModel.events.emit(ListingOverviewViewModel.UiEvent.OpenHiddenListingFAQ)
}
