package date.picker

import java.time.OffsetDateTime

/**
 * This interface should be used to catch and get the selected date.
 */
interface OnDateSelectedListener {
    /**
     * The date carries its own offset, so receivers need no separate zone.
     */
    fun onDateSelected(date: OffsetDateTime)
}
