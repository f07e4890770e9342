/*
 * Renders a birth-date form field as a labelled date picker limited to dates from 150 years ago up
 * to today, followed by optional helper text and, while active, a backend error message. Each
 * picked date goes through a remembered OptionalDateUpdate, which passes back a copy of the field
 * holding the new value with its error cleared. The caller owns the field state and must recompose
 * with the copy it receives through onUpdate.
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
import app.compose.datefield.DateOfBirthType
import app.compose.datefield.LocalDateFormFieldWithLabel
import app.filter.mapping.FormField
import app.ui.field.ValidationState
import app.ui.theme.SolarTheme
import java.time.LocalDate

object DateOfBirthField {
    @Composable
    fun render(
        field: FormField.BirthdateField,
        onUpdate: (FormField.BirthdateField) -> Unit,
        isActive: Boolean,
    ) {

        // Read once per composition so both bounds share it; maxDate is today and minDate is the
        // same calendar day 150 years earlier.
        val now = LocalDate.now()
        // Earliest selectable birth date
        val minDate =now.minusYears(150)
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LocalDateFormFieldWithLabel(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                label = field.label,
                date = field.current.getOrNull(),
                onDateChange = remember(onUpdate, field) {
                    // Keyed on both onUpdate and field, so the listener is rebuilt whenever the
                    // field changes; a listener kept from an older field would copy stale data
                    // over newer values.
                    OptionalDateUpdate(
                        callback = onUpdate,
                        model = field,

                    )
                },

                validationState = when {
                    // An inactive field shows the loading state; the picker never shows an error
                    // state, because errors appear only as text below it.
                    !isActive -> ValidationState.Loading
                    else -> ValidationState.Idle
                },
                dateOfBirthType = DateOfBirthType.DATE_OF_BIRTH,
                minDate = minDate,
                maxDate = now,

            )


            // Helper text is shown whether or not the field is active.
            field.helperText?.let {
                Text(
                    it,
                    modifier = Modifier.padding(start = 16.dp), style = SolarTheme.typography.bodyEmphasised.copy(
                        color = SolarTheme.colorScheme.textPrimary,
                    )
                )
            }

            // Only a BackendError is printed, and only while the field is active; any other error,
            // such as ValidationError, shows nothing here.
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
