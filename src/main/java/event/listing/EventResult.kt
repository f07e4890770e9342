/*
 * Success pairs an Event with an InboxPage of EventType. These are plain classes, so they compare
 * by identity.
 */
package event.listing

import app.eventtickets.InboxPage
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType

sealed class EventResult {
    class Success(val event: Event, val eventTypes: InboxPage<EventType>) : EventResult()
    class Error(val cause: Exception) : EventResult()
}
