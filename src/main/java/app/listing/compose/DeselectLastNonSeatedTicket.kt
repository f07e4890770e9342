/*
 * Removes the last id, in iteration order, from the repository's selected ticket ids for listings
 * without seated tickets, then refreshes the seller price notice.
 */
package app.listing.compose

/**
 * Deselect the last selected non-seated ticket within [ListingViewModel.listingRepository] by its id.
 */
internal class DeselectLastNonSeatedTicket(private val viewModel: ListingViewModel) {
    suspend operator fun invoke() {
        val selectedTickets = viewModel.listingRepository.selectedTicketIds
        check(!viewModel.listingRepository.hasSeatedTickets()) { "Seated tickets are not selectable without an ID" }
        // An empty selection returns here and skips the notice refresh.
        val lastSelectedId = selectedTickets.value.lastOrNull() ?: return
        selectedTickets.value = selectedTickets.value.filter { it != lastSelectedId }.toSet()
        viewModel.listingRepository.updateSellerPriceNotice()
    }
}
