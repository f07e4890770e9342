/*
 * Posts a ViewUrlData to rsvpUpdates. With an event type id it uses that type's title and tracking
 * URL; otherwise it uses the event's, fetched without forced refresh.
 */
package app.eventtype

import app.event.EventModel.EventResult
import app.navigation2.ViewUrlData
import com.dallaza.android.core.model.id.ID

suspend fun BaseEventTypeViewModel.shareRequested(
    eventId: ID,
    eventTypeId: ID?
) {
    // Nothing is posted if the type isn't found, the fetch fails, or the event lacks a tracking
    // URL.
    if (eventTypeId != null) {
        eventTypesModel.findEventType(eventId, eventTypeId)?.let { eventType ->
            rsvpUpdates.postEvent(ViewUrlData(title = eventType.title, url = eventType.trackingUrl))
        }
    } else {
        val eventResult = eventModel.getEvent(eventId, forceRefresh = false)
        if (eventResult is EventResult.Success) {
            eventResult.event.trackingUrl?.let { url ->
                rsvpUpdates.postEvent(ViewUrlData(title = eventResult.event.title, url = url))
            }
        }
    }
}
