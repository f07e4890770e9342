/*
 * Packages every argument for one OTP text field into a composable function object. When it is
 * invoked, it forwards them to OtpTextField, building the label, supporting-text and trailing-icon
 * slots only from the inputs that are present.
 */
package app.otp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.textfield.OtpTextField

class OtpFieldContent (
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val label: String?,
    private val supportingText: String?,
    private val trailingIcon: ExpandableState?,
    private val singleLine: Boolean,
    private val placeholder: String,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val fieldColors: TextFieldColors,
    private val readOnly: Boolean,
    private val showHint: Boolean,
    private val isError: Boolean,
    private val onTrailingClick: (ExpandableState.Action.ExpandableAction) -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Arguments are positional, so their order must match OtpTextField's parameter list. The
        // full-width modifier is added to the caller's modifier, and the literal null, true, 0, 0,
        // null and null values are fixed in their slots. A null label, supportingText or
        // trailingIcon gives a null slot, not an empty composable, and readOnly, showHint, isError
        // and onTrailingClick matter only when their slot exists.
        OtpTextField(
            value,
            onValueChange,
            modifier.fillMaxWidth(1f),
            enabled,
            null,
            label?.let { LabelContent(readOnly, it, showHint) },
            supportingText?.let { SupportingTextContent(it) },
            trailingIcon?.let { TrailingIconContent(it, isError, onTrailingClick) },
            singleLine,
            placeholder,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            true,
            0,
            0,
            null,
            null,
            fieldColors
        )
    }
}
