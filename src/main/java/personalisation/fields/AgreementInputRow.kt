/*
 * Shows one agreement checkbox for a FormField.SingleCheckboxField, with a backend error message
 * under it while the row is enabled. Each toggle goes to the caller as a copy of the field with
 * the value InputRow reports as current. The caller owns the field state and must pass the updated
 * field back before the checkbox changes.
 */
package personalisation.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.eventdetail.InputRow
import app.eventdetail.InputRowState
import app.filter.mapping.FormField
import theme.SolarCompositionLocals

@Composable
fun AgreementInputRow(
    field: FormField.SingleCheckboxField,
    onUpdate: (FormField.SingleCheckboxField) -> Unit,
    enabled: Boolean
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        InputRow(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("AgreementInputRow"),
            state = InputRowState(
                title = field.label.text,
                helperText = field.helperText,
                checked = field.current.getOrNull() != null,
                enabled = enabled,
                type = InputRowState.Type.Checkbox,
            ),
            onCheckedChange = {
                onUpdate(field.copy(current = it))
            }
        )
        val error = field.error
        // A disabled row hides backend errors, and this row never shows any other error kind.
        if (enabled && error is FormField.FieldError.BackendError) {
            Text(
                text = error.message,
                modifier = Modifier.padding(start = 16.dp),
                style = SolarCompositionLocals.typography.current.smallBody
                    .copy(color = SolarCompositionLocals.colors.current.error)
            )
        }
    }
}
