/*
 * Chooses between a date range and a single relative date, after pulling early-morning ends back a
 * day.
 */
package app.dateformat

import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

class RelativeDateFormatter(
  private val dateFormatter: DateFormatter,
) {

  fun formatRelative(startDateTime: OffsetDateTime, endDateTime: OffsetDateTime?, dateOnly: Boolean = false): String {
    // An end before 09:00 counts as the previous day.
    val normalizedEndDate = endDateTime?.let {
      if (it.isBefore(it.withHour(9).withMinute(0).withSecond(0).withNano(0))) it.minusDays(1L) else it
    }

    var adjustedStartDateTime = startDateTime

    // A range is used only when the adjusted end is after the start and on another day; e.g. start
    // 3rd 20:00, end 4th 02:00 becomes 3rd 02:00, giving a single date.
    return if (
      normalizedEndDate != null &&
      adjustedStartDateTime.isBefore(normalizedEndDate) &&
      adjustedStartDateTime.truncatedTo(ChronoUnit.DAYS) != normalizedEndDate.truncatedTo(ChronoUnit.DAYS)
    ) {
      dateFormatter.formatDateRange(adjustedStartDateTime, normalizedEndDate, false)
    } else {
      dateFormatter.formatDateTime(true, dateTime = adjustedStartDateTime, includeTime = !dateOnly, showWeekday = true)
    }
  }
}
