/*
 * Emits an event asking the UI to open the additional-info editor for this listing.
 */
package editlisting

import ui.Listing

suspend fun AdditionalInfoTapped(viewModel: ListingOverviewViewModel, listing: Listing) {
    viewModel.events.emit(ListingOverviewViewModel.UiEvent.OpenEditAdditionalInfo(listing))
}
