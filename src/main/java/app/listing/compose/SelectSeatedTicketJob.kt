/*
 * Adds a given ticket ID to a seated listing's selection, then refreshes the seller price notice;
 * unseated listings throw IllegalStateException.
 */
package app.listing.compose

import com.dallaza.android.core.model.id.ID

class SelectSeatedTicketJob(
    private val viewModel: ListingViewModel,
    private val ticketId: ID,
) {
    suspend fun run() {
        val repo = viewModel.listingRepository
        if (!repo.hasSeatedTickets) {
            throw IllegalStateException("Unseated tickets are not selectable")
        } else {
            val selected = repo.selectedTicketIds
            // Assigns a new combined value rather than changing the old one in place.
            selected.value = selected.value + ticketId
            repo.updateSellerPriceNotice()
        }
    }
}
