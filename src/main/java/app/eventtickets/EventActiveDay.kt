/*
 * Describes one date with its available ticket count and timeslots.
 */
package app.eventtickets

import java.time.OffsetDateTime

data class EventActiveDay(
    val date: OffsetDateTime,
    val availableTicketsCount: Int,
    val timeslots: List<EventTimeslot>
)
