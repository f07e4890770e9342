/*
 * Adds the first available, not yet selected ticket to the repository's selection and refreshes
 * the seller price notice. Listings with seated tickets throw instead.
 */
package app.listing.compose

import com.dallaza.android.core.model.TicketStatus

class SelectNextNonSeatedTicketJob(
    private val viewModel: ListingViewModel,
) {
    suspend fun run() {
        val repo = viewModel.listingRepository
        val selected = repo.selectedTicketIds
        if (repo.hasSeatedTickets()) {
            throw IllegalStateException("Seated tickets are not selectable without an ID")
        } else {
            val tickets = repo.tickets.items
            // If every ticket is unavailable or already selected, nothing changes and the notice
            // is not refreshed.
            tickets.firstOrNull { ticket ->
                ticket.status == TicketStatus.AVAILABLE && ticket.id !in selected.value
            }?.let { ticket ->
                selected.value = selected.value + ticket.id
                repo.updateSellerPriceNotice()
            }
        }
    }
}
