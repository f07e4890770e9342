/*
 * Emits an event asking the UI to copy the given email address to the clipboard.
 */
package editlisting

suspend fun CopyEmailTapped(viewModel: ListingOverviewViewModel, email: String) {
    viewModel.events.emit(
        ListingOverviewViewModel.UiEvent.CopyEmailToClipboard(email)
    )
}
