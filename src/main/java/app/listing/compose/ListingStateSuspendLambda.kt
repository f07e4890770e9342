/*
 * Merges repository state, alternative events and add-to-cart state into Triples for
 * ListingStateCollector; nothing flows until all three have emitted.
 */
package app.listing.compose

import kotlinx.coroutines.flow.combine

internal suspend fun ListingViewModel.collectListingState() {
    combine(listingRepository.state, alternativeEvents, addToCartState) { state, alternativeEventsTickets, addToCarState ->
        Triple(state, alternativeEventsTickets, addToCarState)
    }
        .collect(ListingStateCollector(viewModel = this))
}
