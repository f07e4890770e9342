/*
 * Shows a ticket's date row: a calendar icon, a localized date-and-time title, the name of the
 * ticket's eventType as the subtitle and, when a date can be found, a caption with that date.
 */
package app.ui.inactivetickets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dateformat.DateFormatter
import app.dateformat.RelativeDateFormatter
import app.eventdetail.TextRow
import app.ui.leading.Label
import app.ui.leading.Variant
import com.dallaza.android.core.model.tickets.OwnedTicket

internal class TicketDetailsItem(
    private val ticket: OwnedTicket,
    private val dateFormatter: DateFormatter,
    private val rangeFormatter: RelativeDateFormatter
) {
    @Composable
    fun LazyItemScope.Content() {
        val variant = Variant.Icon(iconId = R.drawable.ui_ic_calendar_thick)
        val title = stringResource(id = plaatodotapp.features.common.R.string.date_and_time)
        ticket.run {
            // A missing eventType leaves the subtitle as an empty string; the row is still shown.
            val locationString = eventType?.name ?: ""

            val range = dateRange
            // A dateRange with a start date takes priority. A missing end date is replaced by the
            // start, so the range covers a single day and is formatted without the time. If no
            // date is found, dateString stays null and the row has no label.
            val dateString = if (range?.startDate != null) {
                with(range) {
                    val start = startDate
                    if (start != null) dateFormatter.formatDateRange(start, endDate ?: start, showTime = false) else null
                }
            } else {
                // Without a date range, fall back to the location's own start and end time
                eventType?.startDate?.let { startTime ->
                    rangeFormatter.formatRelative(startTime, eventType?.endDate, dateOnly = true)
                }
            }

            TextRow(
                leading = variant,
                title = title,
                subtitle = locationString,
                label = dateString?.let { Label.Caption(it) }
            )
        }
    }
}
