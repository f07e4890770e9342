/*
 * Abstraction over how the time picker dialog is built, so callers can supply their own factory.
 */
package ui.timepicker

import android.app.TimePickerDialog
import android.content.Context
import java.time.LocalTime

interface TimePickerDialogFactory {
    fun create(context: Context, time: LocalTime?, timeChangeAdapter: TimeChangeAdapter): TimePickerDialog
}
