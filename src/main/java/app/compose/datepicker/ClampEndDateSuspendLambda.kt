package app.compose.datepicker

import androidx.compose.runtime.MutableState
import java.time.OffsetDateTime

class ClampEndDateSuspendLambda(
    private val startDate: MutableState<OffsetDateTime?>,
    private val endDate: MutableState<OffsetDateTime?>,
) {
    /**
     * Equal dates are left alone because isBefore is strict; afterwards start never lies after
     * end.
     */
    fun clamp() {
        // this code only runs if the end date is before the start date,
        // the start date is then moved to the end date
        val date = startDate.value
        if (date != null) {
            val end = endDate.value
            if (end != null && end.isBefore(date)) {
                // Start takes end's value, e.g. with end three days before start, start moves back
                // those three days.
                startDate.value = endDate.value
            }
        }
    }
}
