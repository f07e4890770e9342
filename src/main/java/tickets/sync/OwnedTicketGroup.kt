/*
 * Data class that groups owned tickets under one event's name, status, dates, image, location and
 * closed-loop details, and exposes that event as a Locatable.
 */
package tickets.sync

import app.eventtickets.EventStatus
import app.money.util.Locatable
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.OwnedTicket

data class OwnedTicketGroup(
    val eventId: ID,
    val eventName: String,
    val eventStatus: EventStatus?,
    val eventDateInfo: Event.EventDateInfo,
    val eventHasOngoingEventType: Boolean,
    val eventImageUrl: String?,
    val venue: String?,
    val city: String?,
    val country: String?,
    val tickets: List<OwnedTicket>,
    val closedLoopInformation: ClosedLoopInformation?,
    val closedLoopAuthUrl: String?,
) : Locatable {
    /**
     * Set once from the constructor values, so these always equal eventId and eventName; being
     * body properties, they stay out of equals, hashCode, toString and copy's parameters.
     */
    val eventIdCopy: ID = eventId
    val eventNameCopy: String = eventName

    /**
     * Locatable id and title come from the event fields; typeName is the fixed literal "Event".
     */
    override val id: ID get() = eventId
    override val title: String get() = eventName
    override val typeName: String get() = "Event"
}
