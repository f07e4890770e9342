/*
 * Either an InboxPage of EventType or the exception. These plain classes compare by identity.
 */
package event.listing

import app.eventtickets.InboxPage
import com.dallaza.android.core.model.event.EventType

sealed class EventTypeResult {
    class Success(val eventTypes: InboxPage<EventType>) : EventTypeResult()
    class Error(val cause: Exception) : EventTypeResult()
}
