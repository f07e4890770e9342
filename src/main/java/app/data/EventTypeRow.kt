/*
 * Holds one event type's ids, its name and optional start and end times.
 */
package app.data

import java.time.OffsetDateTime

data class EventTypeRow(
    val eventTypeId: String,
    val eventId: String,
    val name: String,
    val startDate: OffsetDateTime?,
    val endDate: OffsetDateTime?
)
