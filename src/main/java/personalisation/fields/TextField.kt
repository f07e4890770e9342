/*
 * Draws a labelled text input for a form URL field, sending edits through an OptionalUrlUpdate
 * built from onUpdate and the field. An absent value shows as empty text. When disabled, the input
 * is Loading. When enabled, a ValidationError shows a fixed resource string, a BackendError shows
 * its own message, and anything else is Idle.
 */
package personalisation.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import fields.FieldInput
import fields.FormFieldLabeled
import app.ui.field.ValidationState
import forms.FormField

@Composable
fun TextField(
    field: FormField.UrlField,
    onUpdate: (FormField.UrlField) -> Unit,
    enabled: Boolean
) {
    // Read here so the Done key can hide the soft keyboard. The ?. call skips hiding when the
    // controller is null.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The change listener is remembered per onUpdate and field pair, so each new field value gets
    // a fresh OptionalUrlUpdate.
    FormFieldLabeled(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        label = field.label,
        helperText = field.helperText,
        input = FieldInput.Text(
            value = field.current.getOrNull() ?: "",
            onValueChange = remember(onUpdate, field) { OptionalUrlUpdate(onUpdate, field) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
        ),
        validationState = if (!enabled) {
            ValidationState.Loading
        } else {
            when (val error = field.error) {
                is FormField.FieldError.ValidationError -> ValidationState.Error(
                    stringResource(2132018554)
                )
                is FormField.FieldError.BackendError -> ValidationState.Error(error.message)
                else -> ValidationState.Idle
            }
        }
    )
}
