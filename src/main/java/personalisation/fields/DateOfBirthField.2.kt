/*
 * Draws a form date field as a labelled date-of-birth input, with optional helper text and a
 * backend error below it, in one column padded horizontally. The input shows the field's current
 * value, or nothing when it is absent. Edits go to a CountryListLambda built from onUpdate and the
 * field. The enabled flag switches the input between Idle and Loading, and it also decides whether
 * the backend error is shown.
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
import app.media2.CountryListLambda
import app.compose.datefield.DateOfBirthType
import datefield.LocalDateFormFieldWithLabel
import app.ui.field.ValidationState
import forms.FormField
import solar.LocalSolarColorScheme
import solar.LocalSolarTypography

@Composable
fun DateOfBirthField(
    field: FormField.DateField,
    onUpdate: (FormField.DateField) -> Unit,
    enabled: Boolean
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on both onUpdate and field, so a new CountryListLambda is built whenever either
        // changes. The listener never holds an older pair than the one being drawn.
        val changeListener = remember(onUpdate, field) { CountryListLambda(onUpdate, field) }
        LocalDateFormFieldWithLabel(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            label = field.label,
            value = field.current.getOrNull(),
            onValueChange = changeListener,
            validationState = if (enabled) {
                // A disabled field is not hidden. Its input is drawn in the Loading state.
                ValidationState.Idle
            } else {
                ValidationState.Loading
            },
            requestedFormat = DateOfBirthType.DATE_OF_BIRTH,
            null
        )
        val helperText = field.helperText
        if (helperText != null) {
            Text(
                helperText,
                Modifier.padding(start = 16.dp),
                style = LocalSolarTypography.current.smallBody.copy(color = LocalSolarColorScheme.current.textColor)
            )
        }
        val error = field.error
        // Only a BackendError is shown as text, and only while enabled. A ValidationError or any
        // other error draws nothing here.
        if (enabled && error is FormField.FieldError.BackendError) {
            Text(
                error.message,
                Modifier.padding(start = 16.dp, top = 4.dp),
                style = LocalSolarTypography.current.smallBodyEmphasised.copy(color = LocalSolarColorScheme.current.errorColor),
            )
        }
    }
}
