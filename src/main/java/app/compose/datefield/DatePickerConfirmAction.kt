/*
 * Confirm action for the date picker dialog: turns the selected UTC milliseconds into a LocalDate,
 * passes it to onChanged, then closes the dialog through the shared showDialog flag.
 */
package app.compose.datefield

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerConfirmAction(
    private val datePickerState: DatePickerState,
    private val onChanged: (LocalDate) -> Unit,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val millis = datePickerState.selectedDateMillis
        if (millis != null) {
            // Converting in UTC matches toUtcEpochMillis, so the device time zone does not shift
            // the picked day. With no selection, nothing happens and the dialog stays open.
            val localDate = Instant.ofEpochMilli(millis)
                .atZone(ZoneOffset.UTC)
                .toLocalDate()
            onChanged(localDate)
            showDialog.value = false
        }
    }
}
