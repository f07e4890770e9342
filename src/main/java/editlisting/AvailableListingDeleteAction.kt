/*
 * A no-argument callback that asks the view model to delete the loaded listing, but only when that
 * listing is Available.
 */
package editlisting

import ui.Listing

class AvailableListingDeleteAction(
    private val viewModel: ListingViewModel2,
    private val listingState: ListingViewModel2.ListingUiState.LoadedState,
) : () -> Unit {
    override fun invoke() {
        val listing = listingState.listing
        if (listing.availability == Listing.TicketAvailability.Available) {
            viewModel.launchDeleteListing(listing)
        }
    }
}
