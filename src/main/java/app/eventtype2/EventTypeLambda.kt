/*
 * Packs three callbacks into one class chosen by kind. Each branch casts captured and p1 to the
 * types it expects, so a wrong pairing throws ClassCastException. Kind 0 handles a listing click,
 * kind 1 acts as a navigation filter, and any other kind forwards a number field to a stored
 * callback.
 */
package app.eventtype2

import app.events.support.ListFactory
import app.eventtickets.ListingTileInfo
import app.filter.mapping.FormField
import app.navigation.DestinationFilter
import app.navigation.NavigationEvent
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel

class EventTypeLambda(
    private val kind: Int,
    private val captured: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val viewModel = captured as EventTypeViewModel
                val listing = p1 as ListingTileInfo

                viewModel.analytics.sinkHolder.tracker(
                    ListFactory.create("rudder_event"),
                    "Listing Clicked",
                    mapOf(
                        "ticketType" to "secondary",
                        "eventId" to (viewModel.event?.id?.extractUUID() ?: ""),
                        "eventName" to (viewModel.event?.title ?: ""),
                        "eventTypeId" to (viewModel.eventType?.id?.extractUUID() ?: ""),
                        "eventTypeName" to (viewModel.eventType?.title ?: ""),
                        "isOwnListing" to listing.isOwnListing,
                        "listingId" to listing.id.extractUUID(),
                        "price" to listing.ticketTotalPriceSellerCurrency.amountCents,
                        "currency" to listing.ticketTotalPriceSellerCurrency.currency.code,
                    ),
                )
                // The listing is posted only after the click has been tracked.
                viewModel.eventTypeFlow.postEvent(listing)
                return Unit
            }
            1 -> {
                val filter = captured as DestinationFilter
                val navigationEvent = p1 as NavigationEvent

                // Returns true when the destination is not in the filter's map. If the map holds
                // key "home", an event for "home" returns false.
                return !filter.destinations.containsKey(navigationEvent.destination.key)
            }
            else -> {
                val callback = captured as (FormField.NumberField) -> Unit
                val field = p1 as FormField.NumberField
                callback.invoke(field)
                return Unit
            }
        }
    }
}
