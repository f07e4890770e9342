/*
 * Composable form field for a time. It creates its picker dialog once and opens it from the
 * labeled field's click handler.
 */
package ui.timepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState
import java.time.LocalTime

@Composable
fun TimePickerField(
    modifier: Modifier,
    label: String,
    time: LocalTime?,
    onChanged: (LocalTime) -> Unit,
    validationState: ValidationState = ValidationState.Idle,
    dialogFactory: TimePickerDialogFactory = DefaultTimePickerDialogFactory()
) {
    val context = LocalContext.current
    // The dialog is created only on first composition, along with the onChanged captured in its
    // adapter. Later context, factory or callback values are never picked up.
    val timePickerDialog = remember {
        dialogFactory.create(context = context, time = time, timeChangeAdapter = TimeChangeAdapter(onChanged))
    }.apply {
        // This runs on every recomposition so the dialog shows the current time. A null time
        // leaves the dialog at its last values.
        time?.let { updateTime(time.hour, time.minute) }
    }

    FormFieldLabeled(
        modifier = modifier,
        label = label,
        field = InputField.TimeField(time = time, onClick = remember(timePickerDialog) { ArgumentsBuilder(timePickerDialog) }),
        validationState = validationState
    )
}
