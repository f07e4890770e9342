/*
 * Renders a time-of-day form field as a labelled time picker, followed by optional helper text
 * and, while active, a backend error message. Each selected time goes through a remembered
 * OptionalTimeUpdate, which hands onUpdate a copy of the field holding that time with its error
 * cleared. The caller keeps the field state and recomposes with the copy. An inactive field shows
 * the picker in its loading state, and errors appear only as text below the picker.
 */
package personalisation.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.filter.mapping.FormField
import app.ui.field.ValidationState
import app.ui.theme.SolarTheme
import ui.timepicker.TimePickerField

object TimeOfDayField {
    @Composable
    fun render(
        field: FormField.TimeField,
        onUpdate: (FormField.TimeField) -> Unit,
        isActive: Boolean,
    ) {

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Unlike the birth-date picker, this one has no minimum or maximum, so any time of day
            // can be chosen.
            TimePickerField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                label = field.label,
                initialTime = field.current.getOrNull(),
                onTimeSelected = remember(onUpdate, field) {
                    // Keyed on onUpdate and field so the listener always copies the current field
                    // and does not overwrite newer values with an older one.
                    OptionalTimeUpdate(
                        callback = onUpdate,
                        model = field,

                    )
                },

                validationState = when {
                    // The picker gets only the loading or idle state; it never gets an error
                    // state.
                    !isActive -> ValidationState.Loading
                    else -> ValidationState.Idle
                },

            )
            // Shown whether or not the field is active.
            field.helperText?.let {
                Text(
                    it,
                    modifier = Modifier.padding(start = 16.dp), style = SolarTheme.typography.bodyEmphasised.copy(
                        color = SolarTheme.colorScheme.textPrimary,
                    )
                )
            }

            // Only a BackendError is printed, and only while the field is active; any other error
            // produces no text.
            if (isActive) {
                field.error?.let { error ->
                    if (error is FormField.FieldError.BackendError) {
                        Text(
                            error.message,
                            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                            style = SolarTheme.typography.smallBodyEmphasised.copy(color = SolarTheme.colorScheme.error)
                        )
                    }
                }
            }
        }


    }
}
