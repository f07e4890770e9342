/*
 * Renders the labeled email input of the sign-in list. The field reads its text from the shared
 * emailState and writes each change back to it, so the typed value survives recomposition and is
 * visible to whoever holds that state. The Done keyboard action hides the keyboard. An
 * EmailInvalid error switches the field to an error validation state with the invalid-email
 * message.
 */
package app.signin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState

internal class EmailFieldItem(
    private val uiState: SignInViewModel.SignInError,
    private val emailState: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.fillMaxWidth(1.0f)
        val label = stringResource(R.string.signin_email_label)
        // Only EmailInvalid marks this field; every other SignInError leaves it Idle.
        val validation =
            when (uiState) {
                is SignInViewModel.SignInError.EmailInvalid ->
                    ValidationState.Error(
                        stringResource(R.string.common_email_validation_invalid)
                    )
                else -> ValidationState.Idle
            }
        val value = emailState.value
        // Kind 0 of SelectionCallback stores each new text into emailState.
        val onValueChange = SelectionCallback(emailState, 0)
        // Kind 0 hides the keyboard, and a null controller makes the Done action do nothing.
        val onHideKeyboard = CallToActionCallback(keyboardController, 0)
        val keyboardActions = KeyboardActions(onDone = onHideKeyboard)

        FormFieldLabeled(
            modifier = modifier,
            label = label,
            helper = null,
            input =
                InputField.TextField(
                    value = value,
                    onValueChange = onValueChange,
                    keyboardActions = keyboardActions,
                ),
            validation = validation,
        )
    }
}
