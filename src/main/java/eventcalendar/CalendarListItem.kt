/*
 * Each row of the calendar list is either an event or a date header.
 */
package eventcalendar

import com.dallaza.android.core.model.event.Event
import java.time.OffsetDateTime

sealed interface CalendarListItem {
	class EventItem(
		val item: Event,
	) : CalendarListItem
	class DateItem(
		val item: OffsetDateTime,
	) : CalendarListItem
}
