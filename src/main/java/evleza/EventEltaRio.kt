/*
 * Immutable event data holding the name, the start time, an optional end time, an enabled flag and
 * an optional date range.
 */
package evleza

import com.dallaza.android.core.model.event.DateRange
import java.time.OffsetDateTime

data class EventEltaRio(
    val eventName: String,
    val eventStartDate: OffsetDateTime,
    val eventEndDate: OffsetDateTime?,
    val enabled: Boolean,
    val dateRange: DateRange?
)
