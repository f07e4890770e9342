/*
 * A one-argument callback that passes a tapped ticket, together with the loaded listing, to the
 * view model's launchDeleteTicket.
 */
package editlisting

import com.dallaza.android.core.model.edit_listing.ListingTicket

class DeleteTicketHandler(
    private val viewModel: ListingViewModel2,
    private val listingState: ListingViewModel2.ListingUiState.LoadedState,
) : (ListingTicket) -> Unit {
    override fun invoke(ticket: ListingTicket) {
        viewModel.launchDeleteTicket(ticket, listingState.listing)
    }
}
