/*
 * Holds one event table row as values. Nullable fields match columns that may be NULL, while the
 * id, name, start date and ongoing flag must be present.
 */
package app.data

import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import app.eventtickets.EventStatus
import java.time.OffsetDateTime

data class EventRow(
    val eventId: String,
    val eventName: String,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
    val isStartTimeUnknown: Boolean,
    val hasOngoingEventType: Boolean,
    val imageUrl: String?,
    val venue: String?,
    val city: String?,
    val country: String?,
    val closedLoopTicketProvider: ClosedLoopTicketProvider?,
    val closedLoopAuthUrl: String?,
    val eventStatus: EventStatus?
)
