/*
 * Handles a URI click for one event: it tracks "Listing Clicked" with ticketType "epts", then
 * posts the URI to viewModel.titleFlow.
 */
package app.eventtype2

import app.events.support.ListFactory
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import java.net.URI

class EventUriClickLambda(
    private val event: Event,
    private val viewModel: EventTypeViewModel,
) : (URI) -> Unit {
    override fun invoke(p1: URI) {
        viewModel.analytics.sinkHolder.tracker(
            ListFactory.create("rudder_event"),
            "Listing Clicked",
            mapOf("eventId" to event.id.extractUUID(), "eventName" to event.title, "ticketType" to "epts"),
        )
        // Only the URI's string form is passed on.
        viewModel.titleFlow.postEvent(p1.toString())
    }
}
