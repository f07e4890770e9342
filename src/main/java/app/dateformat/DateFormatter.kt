/*
 * Turns OffsetDateTime values into localized date strings, date ranges and "today"/"tomorrow"
 * labels. Each path relabels the value as UTC via toUtc and formats it in UTC, so the text shows
 * the value's own wall-clock fields in any device zone. The instant captured at construction
 * decides when the year is left out and what counts as today.
 */
package app.dateformat

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone

class DateFormatter(
  val context: Context,
) {

  /**
   * Captured once, so a formatter kept past midnight still treats the earlier day as today.
   */
  private val now = OffsetDateTime.now()
  private val timeZone = TimeZone.getDefault()

  fun formatDateRange(startDateTime: OffsetDateTime, endDateTime: OffsetDateTime, showTime: Boolean): String {
    // The year is shown if either end falls outside the current year, e.g. now in 2024 with a
    // range from December 2024 to January 2025.
    val includeYear = now.year != startDateTime.year || now.year != endDateTime.year
    val beginMilliseconds = toUtc(startDateTime).toEpochSecond() * 1000
    // The extra millisecond keeps the end strictly after the start, so an equal start and end
    // still form a valid range.
    val endMilliseconds = toUtc(endDateTime).toEpochSecond() * 1000 + 1

    return DateUtils.formatDateRange(
      context,
      Formatter(),
      beginMilliseconds,
      endMilliseconds,
      (if (showTime) DateUtils.FORMAT_SHOW_TIME else 0) +
        DateUtils.FORMAT_SHOW_DATE + DateUtils.FORMAT_ABBREV_MONTH +
        (if (includeYear) 0 else DateUtils.FORMAT_NO_YEAR),
      ZoneOffset.UTC.id,
    ).toString()
  }

  fun formatNullableRange(startDateTime: OffsetDateTime, endDateTime: OffsetDateTime?, showTime: Boolean): String {
    return if (endDateTime == null) {
      formatDateTime(false, dateTime = startDateTime, includeTime = showTime)
    } else {
      formatDateRange(startDateTime, endDateTime, showTime)
    }
  }

  fun formatDateTime(
    relative: Boolean,
    capitalize: Boolean = true,
    dateTime: OffsetDateTime,
    includeTime: Boolean,
    showWeekday: Boolean = false,
  ): String {

    // Today's midnight, labelled with the device zone's offset at dateTime's instant; getOffset
    // returns milliseconds, hence the division by 1000.
    val today = OffsetDateTime.of(
      now.year,
      now.monthValue,
      now.dayOfMonth,
      0,
      0,
      0,
      0,
      ZoneOffset.ofTotalSeconds(timeZone.getOffset(dateTime.toEpochSecond() * 1000) / 1000),
    )
    val tomorrow = today.plusDays(1L)
    val dateTimeDate = dateTime
      .withHour(0)
      .withMinute(0)
      .withSecond(0)
      .withNano(0)
    // OffsetDateTime equality also compares offsets, so a dateTime whose offset differs from that
    // device offset never counts as today or tomorrow.
    val isToday = today == dateTimeDate
    val isTomorrow = tomorrow == dateTimeDate

    var date: String
    if (relative && (isToday || isTomorrow)) {
      date = if (isToday) context.getString(R.string.today) else context.getString(R.string.tomorrow)
      if (!capitalize) {
        date = date.lowercase()
      }
    } else {
      date = DateUtils.formatDateRange(
        context,
        Formatter(),
        toUtc(dateTime).toEpochSecond() * 1000,
        toUtc(dateTime).toEpochSecond() * 1000 + 1,
        (if (showWeekday) DateUtils.FORMAT_SHOW_WEEKDAY else 0) +
          DateUtils.FORMAT_SHOW_DATE + DateUtils.FORMAT_ABBREV_WEEKDAY + DateUtils.FORMAT_ABBREV_MONTH +
          (if (now.year == dateTime.year) DateUtils.FORMAT_NO_YEAR else 0) +
          (if (relative) DateUtils.FORMAT_ABBREV_RELATIVE else 0),
        ZoneOffset.UTC.id,
      ).toString()
    }

    val time = if (includeTime) toUtc(dateTime).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)) else null

    // Appends the short localized time after a comma, e.g. "Today, 14:30"; without a time the date
    // is returned alone.
    return time?.let {
      "$date, $it"
    } ?: date
  }

  companion object {
    fun formatMonthYear(date: OffsetDateTime, withDay: Boolean): String {
      return SimpleDateFormat(
        if (withDay) "d MMMM yyyy" else "MMMM yyyy",
        Locale.getDefault(),
      ).format(Date(toUtc(date).toEpochSecond() * 1000))
    }

    // Keeps the local date and time but labels them as UTC.
    fun toUtc(time: OffsetDateTime): OffsetDateTime {
      return OffsetDateTime.of(time.toLocalDateTime(), ZoneOffset.UTC)
    }
  }
}
