/*
 * Records a sell-started tracking event for an event, then builds the entry point dialog fragment
 * with that event in its arguments.
 */
package app.sell.entrypoint

import android.os.Bundle
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.tracking.source.ListingCreation

class SellEntryPointFactory(
    private val orwell: TrackingSinks,
) {
    fun createFragment(event: Event): SellEntryPointDialogFragment {
        // Ticket type and event type fields are sent as null because this entry starts from an
        // event alone.
        orwell.listingCreation.sellStarted(
            sourceValue = ListingCreation.SellStartedSource.Event.text, ticketTypeId = null, eventTypeId = null, eventTypeName = null,
            source = ListingCreation.SellStartedSource.Event,
            eventId = event.id.raw,
            eventCountry = event.country.name,
            eventName = event.title,
            eventCategory = event.category?.name,
        )
        return SellEntryPointDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("event", event)
                // eventType is stored explicitly as null, so the fragment and openSellScreen read
                // null and the sell intent receives a null type id.
                putParcelable("eventType", null)
            }
        }
    }
}
