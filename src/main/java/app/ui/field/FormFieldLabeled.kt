/*
 * Wraps a plain-text label in FormFieldLabel.Default and passes it to FormField, with the
 * modifier, input field and validation state unchanged.
 */
package app.ui.field

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A [FormField] whose label is plain text.
 */
@Composable
fun FormFieldLabeled(
    modifier: Modifier = Modifier,
    label: String,
    inputField: InputField,
    validationState: ValidationState = ValidationState.Idle,
) {
    FormField(
        modifier = modifier,
        label = FormFieldLabel.Default(label),
        inputField = inputField,
        validationState = validationState,
    )
}
