/*
 * Wraps a callback and passes each selected LocalTime to it unchanged.
 */
package ui.timepicker

import java.time.LocalTime

class TimeChangeAdapter(
    private val onChanged: (LocalTime) -> Unit
) : (LocalTime) -> Unit {

    override fun invoke(selectedTime: LocalTime) {
        onChanged(selectedTime)
    }
}
