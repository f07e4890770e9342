package eventtype

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * The ISO calendar date (yyyy-MM-dd) of this moment, as analytics events send a date range
 * (EltaRio's "Ticket Alert Filters Applied" startDate and endDate). An open end (null) stays null.
 */
fun OffsetDateTime?.toIdFormatString(): String? = this?.format(DateTimeFormatter.ISO_LOCAL_DATE)
