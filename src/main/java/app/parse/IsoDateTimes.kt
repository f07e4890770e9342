/*
 * Converts between OffsetDateTime and ISO offset date-time text with one shared formatter; null
 * returns null both ways, and text lacking an offset fails to parse.
 */
package app.parse

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object IsoDateTimes {

    val ISO_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    fun formatDateTime(dateTime: OffsetDateTime?): String? {
        return dateTime?.format(ISO_FORMATTER)
    }

    fun parseDateTime(dateTime: String?): OffsetDateTime? {
        return dateTime?.let { ISO_FORMATTER.parse(it, OffsetDateTime::from) }
    }
}
