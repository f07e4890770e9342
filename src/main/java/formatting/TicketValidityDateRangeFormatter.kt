package formatting

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The dates a ticket is valid on, in the device's locale: "start – end", or the start alone when
 * there is no end or it falls on the same day.
 */
class TicketValidityDateRangeFormatter {
    private val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    fun format(startDate: OffsetDateTime, endDate: OffsetDateTime?): String {
        val start = formatter.format(startDate)
        if (endDate == null || endDate.toLocalDate() == startDate.toLocalDate()) return start
        return "$start – ${formatter.format(endDate)}"
    }
}
