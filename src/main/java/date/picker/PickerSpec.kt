/*
 * Describes a picker: its selectable date range, the event's zone offset, and an optional
 * preselected date.
 */
package date.picker

import com.dallaza.android.core.model.event.DateRange
import java.time.OffsetDateTime
import java.time.ZoneOffset

data class PickerSpec(
    val allowedRange: DateRange,
    val eventZoneOffset: ZoneOffset,
    val preselectedDate: OffsetDateTime?
)
