/*
 * Groups active days under an ID and the month's first day.
 */
package app.eventtickets

import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class EventMonth(
    val id: ID,
    val firstDayOfMonth: OffsetDateTime,
    val activeDays: ArrayList<EventActiveDay>
)
