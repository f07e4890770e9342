/*
 * Builds a lowercase banner phrase: a "between dates" phrase when the end falls on another day,
 * otherwise an "on date" phrase with a relative date and no time, ignoring a same-day end.
 */
package app.dateformat

import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

class LowercaseDateFormatter(
  private val dateFormatter: DateFormatter
) {

  fun formatLowercase(startDateTime: OffsetDateTime, endDateTime: OffsetDateTime?): String {
    return if (endDateTime != null && startDateTime.truncatedTo(ChronoUnit.DAYS) != endDateTime.truncatedTo(ChronoUnit.DAYS)) {
      dateFormatter.context.getString(
        R.string.banner_between_dates,
        dateFormatter.formatDateRange(startDateTime, endDateTime, false).lowercase()
      )
    } else {
      dateFormatter.context.getString(
        R.string.banner_on_date_time,
        dateFormatter.formatDateTime(true, false, startDateTime, false, false).lowercase()
      )
    }
  }
}
