/*
 * Renders a single-line labelled text field. Every edit passes through a remembered
 * OptionalStringUpdate, which hands onUpdate a copy of the field holding the new text with its
 * error cleared. Pressing the keyboard's done key hides the keyboard through DoneActionLambda. The
 * validation state is chosen in a fixed order: inactive, then backend error, then idle.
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.filter.mapping.FormField
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState

object TextFieldInput {
    @Composable
    fun render(
        field: FormField.TextField,
        onUpdate: (FormField.TextField) -> Unit,
        isActive: Boolean,
    ) {

        // This can be null when no software keyboard controller is present; DoneActionLambda then
        // does nothing.
        val keyboardController = LocalSoftwareKeyboardController.current

        FormFieldLabeled(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            label = field.label,
            helperText = field.helperText,
            fieldState = InputField.TextField(
                query = field.current.getOrNull() ?: "",
                onQueryChange = remember(onUpdate, field) {
                    // Rebuilt whenever onUpdate or field changes, so each edit copies the latest
                    // field and not an older one.
                    OptionalStringUpdate(
                        callback = onUpdate,
                        model = field
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    // Hides the soft keyboard when the user presses "done"
                    onDone = remember(keyboardController) { DoneActionLambda(keyboardController) }
                ),
            ),

            validationState = when {
                // Inactive wins over everything, so a backend error stays hidden until the field
                // becomes active again.
                !isActive -> ValidationState.Loading
                // After an edit the error is null, so the error state clears as soon as the user
                // types.
                field.error is FormField.FieldError.BackendError -> ValidationState.Error(field.error.message)
                else -> ValidationState.Idle
            },
        )

    }
}
