/*
 * Loads alternative events for a listing and publishes any it finds, then records a listing-viewed
 * event and a screen view, but only while the view model's showAlternatives flag is false. The
 * flag is shared state on the view model, so tracking runs once per view model. run suspends, so
 * it must be called from a coroutine.
 */
package app.listing.compose

import com.dallaza.android.core.model.SaleListing
import com.dallaza.android.core.model.id.ID

class EvaluateRedirectExperimentJob(
    private val viewModel: ListingViewModel,
    private val eventId: ID,
    private val ticketId: ID,
    private val listing: SaleListing,
) {
    suspend fun run() {
        // An empty result becomes null, so an empty list neither replaces alternativeEvents nor
        // adds explore suggestions to the event.
        val alternatives = viewModel.resolveAlternativeEvents(eventId, ticketId)?.ifEmpty { null }

        if (alternatives != null) {
            viewModel.alternativeEvents.value = alternatives
        }

        if (!viewModel.showAlternatives) {
            // A missing seller counts as not the viewer.
            val viewerIsSeller = listing.seller?.isViewer == true
            // Price for one ticket, taken from the seller-side pricing.
            val price = listing.unitSellerPricing.totalPrice(1)
            viewModel.huxleyRepository.track(
                ListingViewedEvent(
                    buyerTicketPrice = price.amountCents,
                    currencyCode = price.currency.code,
                    eventId = listing.eventId.extractUUID() ?: "",
                    eventName = listing.eventName,
                    eventTypeId = listing.eventTypeId.extractUUID(),
                    eventTypeName = listing.title,
                    exploreSuggestions = alternatives?.map { ExploreSuggestion() },
                    isOwnListing = viewerIsSeller,
                    listingAvailableTicketCount = listing.availableTicketCount,
                    listingId = listing.id.extractUUID(),
                ),
            )

            // The screen is reported with the listing currently held by the repository
            viewModel.orwellRepository.screens.trackScreen(
                screenName = if (viewModel.listingRepository.hasSeatedTickets) {
                    "Listing Tickets"
                } else {
                    "Listing"
                },
                contextData = viewModel.listingRepository.currentListing().let { current ->
                    mapOf(
                        "id" to current.id.extractUUID(),
                        "name" to current.title,
                        "category" to "listing"
                    )
                }
            )

            // Set only after both tracking calls, so later runs skip tracking; if either call
            // throws, the flag stays false.
            viewModel.showAlternatives = true
        }
    }
}
