/*
 * Emits an OpenEditPrice event for the tapped listing, with null as its second argument.
 */
package editlisting

import editlisting.ListingOverviewViewModel.UiEvent.OpenEditPrice as TicketEditedEvent
import ui.Listing

suspend fun ListingOverviewViewModel.SellingPriceTappedEffect(sellingPrice: Listing) {
    events.emit(TicketEditedEvent(sellingPrice, null))
}
