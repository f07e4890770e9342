/*
 * Emits an event asking the UI to open identity verification.
 */
package editlisting

suspend fun KycVerifyTapped(viewModel: ListingOverviewViewModel) {
    viewModel.events.emit(ListingOverviewViewModel.UiEvent.OpenVerifyIdentity)
}
