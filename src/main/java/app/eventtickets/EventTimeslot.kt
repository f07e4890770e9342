/*
 * Ties one timestamp to the ticket types offered at that time.
 */
package app.eventtickets

import java.time.OffsetDateTime

data class EventTimeslot(
    val time: OffsetDateTime,
    val ticketTypes: ArrayList<EventTimeslotTicketType>
)
