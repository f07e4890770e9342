/*
 * Removes one given ticket id from the repository's selection when the listing has seated tickets,
 * then refreshes the seller price notice.
 */
package app.listing.compose

import com.dallaza.android.core.model.id.ID

/**
 * Deselect a seated ticket within [ListingViewModel.listingRepository] by its id.
 */
internal class DeselectSeatedTicket(private val viewModel: ListingViewModel, private val ticketId: ID) {
    suspend operator fun invoke() {
        val selectedTickets = viewModel.listingRepository.selectedTicketIds
        check(viewModel.listingRepository.hasSeatedTickets) { "Unseated tickets are not selectable" }
        // An unselected id leaves the set as it is, yet the notice still refreshes.
        if (selectedTickets.value.contains(ticketId)) selectedTickets.value = selectedTickets.value.filter { it != ticketId }.toSet()
        viewModel.listingRepository.updateSellerPriceNotice()
    }
}
