/*
 * Converts OffsetDateTime to and from ISO-8601 strings with an offset; null passes through both
 * ways, and malformed text makes parse throw.
 */
package adapters

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object DateTimes {
    @JvmField
    val isoFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @JvmStatic
    fun format(time: OffsetDateTime?): String? = time?.format(isoFormatter)

    @JvmStatic
    fun parse(s: String?): OffsetDateTime? =
        s?.let { isoFormatter.parse(it, OffsetDateTime::from) }
}
