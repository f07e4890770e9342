package app.compose.datepicker

import androidx.compose.runtime.MutableState
import java.time.OffsetDateTime

class ClampStartDateSuspendLambda(
    private val startDate: MutableState<OffsetDateTime?>,
    private val endDate: MutableState<OffsetDateTime?>,
) {
    /**
     * Leaves both values untouched when either is null or when both dates are equal, because
     * isAfter is strict.
     */
    fun clamp() {
        // clears the start date when it lies after the end date
        val date = startDate.value
        if (date != null) {
            val end = endDate.value
            if (end != null && date.isAfter(end)) {
                startDate.value = null
            }
        }
    }
}
