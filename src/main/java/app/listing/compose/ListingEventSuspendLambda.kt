/*
 * Suspends while it passes the repository's error events to a ListingEventCollector for this view
 * model.
 */
package app.listing.compose

internal suspend fun ListingViewModel.collectListingEvents() {
    listingRepository.errorEvents.collect(ListingEventCollector(this))
}
