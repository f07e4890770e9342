/*
 * Fills a lazy list for the calendar. It adds a title row first, then one row for each
 * CalendarListItem in order: date items become month-year section headers, and event items become
 * clickable event rows.
 */
package eventcalendar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.id.ID
import app.dateformat.DateFormatter
import header.SectionHeader
import eventlist.EventDate
import eventlist.EventDetails
import eventlist.EventListRow
import app.event.card.TicketAvailability
import app.eventtickets.RsvpStatus
import uitext.TextValue
import java.util.Locale

internal class EventListLambda(
	private val items: List<CalendarListItem>,
	private val title: String?,
	private val dateFormatter: DateFormatter,
	private val onEventClick: (ID) -> Unit,
) : (LazyListScope) -> Unit {
	override fun invoke(scope: LazyListScope) {
		scope.item {
			// A non-null title goes into a format string; a null title falls back to the default
			// text.
			val formattedTitle = title?.let { stringResource(R.string.event_list_lambda_formatted_title, it) }
			Text(
				text = formattedTitle ?: stringResource(R.string.event_list_lambda_text),
				modifier = Modifier.padding(16.dp),
			)
		}
		items.map { listItem ->
			when (listItem) {
				is CalendarListItem.DateItem -> scope.item {
					// Only the first character is title-cased in the default locale, so a
					// formatted value starting with "m" would start with "M" instead.
					val date = DateFormatter.formatMonthYear(listItem.item, false).replaceFirstChar {
						if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
					}
					SectionHeader(title = date)
				}
				is CalendarListItem.EventItem -> {
					val event = listItem.item
					// A null hasOngoingEventType counts as false, so the event shows as a
					// start-to-end date range.
					val eventDate = if (event.hasOngoingEventType == true) {
						EventDate.Ongoing
					} else {
						EventDate.Range(
							event.eventDateInfo.startDate,
							event.eventDateInfo.endDate,
							event.eventDateInfo.isStartTimeUnknown,
						)
					}
					// The date is worked out outside the composable item, once each time the list
					// is built.
					scope.item {
						val eventTitle = event.title
						val details = EventDetails.Location(
							event.venue?.name,
							event.venue?.city?.name,
							TextValue.Plain(
								if (event.rsvpStatus == RsvpStatus.Going) {
									stringResource(R.string.favorite_events_section_title)
								} else {
									stringResource(R.string.event_list_lambda_string)
								}
							),
						)
						// A null ticket count gives no availability, so the row shows none.
						val availability = event.availableEntranceTicketsCount?.let {
							TicketAvailability.Available(it.toInt())
						}
						// Keyed on the callback and the event, so a new click lambda is made only
						// when either one changes.
						val onClick = remember(onEventClick, event) {
							{ onEventClick(event.id) }
						}
						EventListRow(
							title = eventTitle,
							date = eventDate,
							details = details,
							availability = availability,
							onClick = onClick,
						)
					}
				}
			}
		}
	}
}
