/*
 * Shows a labelled whole-number text field that is tied to a form field. Each edit goes through
 * IntegerParser, which hands onUpdate a copy of the field. Text that is not a whole number is
 * stored as null. The keyboard is numeric, and pressing Done clears focus. When showValidation is
 * set, a backend error message is shown.
 */
package personalisation.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.filter.mapping.FormField
import app.ui.field.FieldInput
import app.ui.field.FormFieldLabeled
import app.ui.field.ValidationState
import platform.LocalFocusHandler

@Composable
fun NumericField(field: FormField.NumberField, onUpdate: (FormField.NumberField) -> Unit, showValidation: Boolean) {
    val focusHandler = LocalFocusHandler.current
    // The text is reset whenever the stored number changes.
    val text = remember(field.value.getOrNull()) {
        // This is the only place the text is written. Typed input therefore appears only once the
        // caller passes back a field holding it: typing 42 shows 42 after field.value becomes 42.
        // An absent or null value shows an empty box.
        mutableStateOf(field.value.getOrNull()?.toString() ?: "")
    }
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    val label = field.label
    val helperText = field.helperText
    val currentText = text.value
    // The parser is rebuilt when field changes, so each copy starts from the latest field rather
    // than a stale one.
    val parser = remember(onUpdate, field) { IntegerParser(onUpdate, field) }
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    val clearFocus = remember(focusHandler) { ClearFocusOnDone(focusHandler) }
    val keyboardActions = KeyboardActions(onDone = clearFocus)
    val input = FieldInput.Text(currentText, parser, null, keyboardOptions, keyboardActions)
    // With showValidation false the field stays Idle even when it has an error. When
    // showValidation is true, only BackendError shows an error, and any other error counts as
    // Valid.
    val validationState: ValidationState = if (!showValidation) {
        ValidationState.Idle
    } else {
        val error = field.error
        if (error is FormField.FieldError.BackendError) ValidationState.Error(error.message) else ValidationState.Valid
    }
    FormFieldLabeled(modifier, label, helperText, input, validationState)
}
