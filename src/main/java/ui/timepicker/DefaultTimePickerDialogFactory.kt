/*
 * Builds a platform TimePickerDialog that starts at the given time, or at 20:00 when the time is
 * null. It follows the device's 12- or 24-hour setting and reports the picked time through a
 * TimeSetListener that wraps the adapter.
 */
package ui.timepicker

import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import java.time.LocalTime

private val DEFAULT_HOUR: Int = 20

private val DEFAULT_MINUTE: Int = 0

class DefaultTimePickerDialogFactory() : TimePickerDialogFactory {

    override fun create(
        context: Context,
        time: LocalTime?,
        timeChangeAdapter: TimeChangeAdapter
    ): TimePickerDialog {
        return TimePickerDialog(
            context,
            TimeSetListener(timeChangeAdapter),
            time?.hour ?: DEFAULT_HOUR,
            time?.minute ?: DEFAULT_MINUTE,
            DateFormat.is24HourFormat(context)
        )
    }
}
