/*
 * FormField draws one labelled, single-line outlined text field for any InputField variant. It
 * derives the shown text, the enabled and read-only flags, the keyboard settings, the trailing
 * icon and the message below the field from the InputField and ValidationState it is given. Text
 * and card fields forward edits and focus changes to their own callbacks. Date, time and drop-down
 * fields are read-only, and a FormFieldFlowCollector watching the field's press interactions opens
 * their pickers. The string-label overload wraps the label in FormFieldLabel.Default and defaults
 * the validation state to Idle.
 */
package app.ui.field

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import header.SectionHeader
import message.FormFieldError
import message.FormFieldSupportingText
import theme.LocalSolarColors as LocalAppColors
import theme.LocalSolarTypography as LocalAppTypography

@Composable
fun FormField(
    modifier: Modifier,
    label: FormFieldLabel,
    text: String? = null,
    inputField: InputField,
    validationState: ValidationState,
    fieldState: VisualTransformation = VisualTransformation.None
) {
    // Date and time fields show the text from formatDate and formatTime. A drop-down with no value
    // shows an empty string, and in header mode that empty string brings the floating label back.
    val value = when (inputField) {
        is InputField.TextField -> inputField.value
        is InputField.CreditCardField -> inputField.value
        is InputField.DateField -> inputField.formatDate()
        is InputField.TimeField -> inputField.formatTime()
        is InputField.DropDownField -> inputField.value ?: ""
    }
    // Both Ready and Loading disable the field, so only the other states accept input. The same
    // flag is also handed to the supporting text.
    val enabled = validationState !is ValidationState.Ready && validationState !is ValidationState.Loading

    Column(modifier = modifier) {
        if (label is FormFieldLabel.WithHeader) {
            // The negative 16dp x offset pulls the header left of the column's start edge.
            SectionHeader(modifier = Modifier.offset(x = (-16).dp), title = label.header)
        }

        // This is remembered per inputField, so the lambda is rebuilt only when a different field
        // is passed. The two safe casts let at most one callback run, and date, time and drop-down
        // fields ignore focus.
        val focusHandler: (FocusState) -> Unit = remember(inputField) { { focus -> (inputField as? InputField.TextField)?.onFocusChange?.invoke(focus.isFocused); (inputField as? InputField.CreditCardField)?.onFocusChange?.invoke(focus.isFocused) } }
        val fieldModifier = Modifier
            .heightIn(min = 48.dp)
            .onFocusChanged(focusHandler)
            .fillMaxWidth()

        // The same source goes to OutlinedTextField below, which is how the collector sees presses
        // on the field.
        val interactionSource = remember { MutableInteractionSource() }
        // Presses on the read-only fields open their pickers
        LaunchedEffect(interactionSource, inputField) {
            // The effect is keyed on inputField, so passing a new field cancels the old
            // collection, and presses reach the current field's callbacks.
            interactionSource.interactions.collect(FormFieldFlowCollector(inputField))
        }

        // Read-only variants get default options, since they never take typed input.
        val keyboardOptions = when (inputField) {
            is InputField.TextField -> inputField.keyboardOptions
            is InputField.CreditCardField -> inputField.keyboardOptions
            else -> KeyboardOptions()
        }
        val keyboardActions = when (inputField) {
            is InputField.TextField -> inputField.keyboardActions
            is InputField.CreditCardField -> inputField.keyboardActions
            else -> KeyboardActions()
        }
        val isError = validationState is ValidationState.Error
        // True for date, time and drop-down fields. They stay enabled, so they still receive the
        // presses that open their pickers.
        val readOnly = inputField !is InputField.TextField && inputField !is InputField.CreditCardField

        // With a header the label is only shown while the field is empty
        val labelContent: (@Composable () -> Unit)? =
            if (label !is FormFieldLabel.WithHeader || value.isEmpty()) {
                { Text(label.label) }
            } else {
                null
            }

        val textStyle = LocalAppTypography.current.body

        // The slot is null only when there is neither a spinner nor an icon. Loading with an icon
        // shows the spinner, then the icon, right-aligned and 12dp apart.
        val trailingIcon: (@Composable () -> Unit)? =
            if (validationState !is ValidationState.Loading && inputField.trailingIconRes == null) {
                null
            } else {
                {
                    Row(
                        modifier = Modifier.widthIn(min = 24.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (validationState is ValidationState.Loading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(16.dp),
                                color = LocalAppColors.current.iconTint,
                                strokeWidth = 2.dp
                            )
                        }
                        val trailingIconRes = inputField.trailingIconRes
                        if (trailingIconRes != null) {
                            // Card icons are drawn at 24dp with Color.Unspecified, keeping the
                            // painter's own colours. Other icons are 16dp and tinted iconTint.
                            val isCreditCard = inputField is InputField.CreditCardField
                            Icon(
                                painter = painterResource(trailingIconRes),
                                contentDescription = null,
                                modifier = Modifier.size(if (!isCreditCard) 16.dp else 24.dp),
                                tint = if (isCreditCard) Color.Unspecified else LocalAppColors.current.iconTint
                            )
                        }
                    }
                }
            }

        // This follows the same pattern as the focus handler. Only text and card fields forward
        // edits, and for read-only variants the lambda does nothing.
        val valueChangeHandler: (String) -> Unit = remember(inputField) { { text -> (inputField as? InputField.TextField)?.onValueChange?.invoke(text); (inputField as? InputField.CreditCardField)?.onValueChange?.invoke(text) } }

        OutlinedTextField(
            value = value,
            onValueChange = valueChangeHandler,
            modifier = fieldModifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = labelContent,
            placeholder = {
                if (inputField is InputField.TextField) {
                    // A placeholder exists only for text and card fields with a non-null
                    // placeholder. Otherwise the slot composes nothing.
                    val placeholderText = inputField.placeholder
                    if (placeholderText != null) {
                        Text(placeholderText)
                    }
                }
                if (inputField is InputField.CreditCardField) {
                    val placeholderText = inputField.placeholder
                    if (placeholderText != null) {
                        Text(placeholderText)
                    }
                }
            },
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = fieldState,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors()
        )

        // In the Error state the text parameter is never shown. If the error message is null or
        // blank, nothing appears below the field at all.
        if (validationState is ValidationState.Error) {
            val message = validationState.error
            if (message != null && !message.isBlank()) {
                FormFieldError(message)
            }
        } else if (text != null && !text.isBlank()) {
            // Helper text appears only outside Error and only when non-blank, and it receives the
            // enabled flag computed above.
            FormFieldSupportingText(text, enabled)
        }
    }
}

@Composable
fun FormField(
    modifier: Modifier = Modifier,
    label: String,
    text: String? = null,
    inputField: InputField,
    validationState: ValidationState = ValidationState.Idle,
    fieldState: VisualTransformation = VisualTransformation.None
) {
    // The plain string becomes a Default label, so this overload never draws a section header.
    FormField(modifier, FormFieldLabel.Default(label), text, inputField, validationState, fieldState)
}
