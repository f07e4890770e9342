/*
 * Turns the hour and minute from the platform dialog into a LocalTime and passes it to the
 * adapter.
 */
package ui.timepicker

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.time.LocalTime

class TimeSetListener(
    private val callback: TimeChangeAdapter
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        val selectedTime = LocalTime.of(hourOfDay, minute)
        callback(selectedTime)
    }
}
