/*
 * Shows a form date-time field as a date input and a time input side by side, with optional helper
 * text and a backend error below. Each input writes into its own local state through
 * DateChangeListener or TimeChangeListener. A LaunchedEffect watching both states joins them into
 * one value and sends a copy of the field through onUpdate. The field itself changes only once
 * both halves are set, and every value sent this way clears the field's error.
 */
package personalisation.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.api.Optional
import app.compose.datefield.DateOfBirthType
import datefield.LocalDateFormFieldWithLabel
import app.ui.field.ValidationState
import forms.FormField
import solar.LocalSolarColorScheme
import solar.LocalSolarTypography
import ui.timepicker.TimePickerField

@Composable
fun DateTimeField(
    field: FormField.DateTimeField,
    onUpdate: (FormField.DateTimeField) -> Unit,
    enabled: Boolean
) {
    // Seeded once from the field's current value. Because remember has no keys here, a later field
    // with a different value does not reset the picked date or time.
    val date = remember { mutableStateOf(field.current.getOrNull()?.toLocalDate()) }
    val time = remember { mutableStateOf(field.current.getOrNull()?.toLocalTime()) }
    // Reports the combined value only once both a date and a time are picked.
    LaunchedEffect(date.value, time.value) {
        // This reruns on every change to date or time. A value equal to the stored one is not sent
        // again, so an existing error stays. The sent value is the
        // date joined with the time as one LocalDateTime.
        date.value?.let { date ->
            time.value?.let { time ->
                if (date.atTime(time) != field.current.getOrNull()) onUpdate(
                    field.copy(
                        error = null,
                        current = Optional.presentIfNotNull(date.atTime(time))
                    )
                )
            }
        }
    }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both inputs take weight 1, so they split the row's width equally after the 16 dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A picked date only updates the local date state. The field is updated later by the
            // effect above, and only once a time is also present.
            LocalDateFormFieldWithLabel(
                modifier = Modifier.weight(1.0f),
                label = stringResource(2132017688),
                value = date.value,
                onValueChange = remember { DateChangeListener(date) },
                validationState = if (enabled) ValidationState.Idle else ValidationState.Loading,
                requestedFormat = DateOfBirthType.DATE_OF_BIRTH,
                null
            )
            // The time input stays in Loading while no date is picked or while disabled. A time
            // already given by the field is still shown in that state.
            TimePickerField(
                modifier = Modifier.weight(1.0f),
                label = stringResource(2132020064),
                value = time.value,
                onValueChange = remember { TimeChangeListener(time) },
                validationState = if (date.value == null || !enabled) ValidationState.Loading else ValidationState.Idle
            )
        }
        val helperText = field.helperText
        if (helperText != null) {
            BasicTextPlaceholderGuard@ Unit
            Text(
                helperText,
                Modifier.padding(start = 16.dp),
                style = LocalSolarTypography.current.smallBody.copy(color = LocalSolarColorScheme.current.textColor)
            )
        }
        val error = field.error
        // Only a BackendError is shown, and only while enabled. Validation errors draw no text
        // here.
        if (enabled && error is FormField.FieldError.BackendError) {
            Text(
                error.message,
                Modifier.padding(start = 16.dp),
                style = LocalSolarTypography.current.smallBodyEmphasised.copy(color = LocalSolarColorScheme.current.errorColor)
            )
        }
    }
}
