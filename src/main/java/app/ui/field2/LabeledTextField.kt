/*
 * Renders a labeled outlined text field with an optional message beneath it, driven by InputState:
 * Active disables the field, Error flags it and shows the error message, and Idle shows the helper
 * text if given.
 */
package app.ui.field2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun LabeledTextField(
    modifier: Modifier,
    label: String,
    value: String?,
    onValueChange: (String) -> Unit,
    placeholderText: String? = null,
    helperText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    state: InputState = InputState.Idle
) {
    // Only the Active state disables input; Idle and Error both leave the field editable.
    val enabled = state != InputState.Active

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null value appears as an empty field; weight(1f) lets the field take the Column's
        // remaining height.
        OutlinedTextField(
            value = value ?: "",
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            enabled = enabled,
            label = { Text(text = label) },
            isError = state is InputState.Error,
            placeholder = {
                if (placeholderText != null) {
                    Text(placeholderText)
                }
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            shape = RoundedCornerShape(8),
            colors = OutlinedTextFieldDefaults.colors()
        )

        // Error takes precedence, so helper text is hidden while an error is shown.
        if (state is InputState.Error) {
            message.FormFieldError(state.error)
        } else if (helperText != null) {
            // The enabled flag is forwarded alongside the helper text.
            message.FormFieldSupportingText(helperText, enabled)
        }
    }
}
