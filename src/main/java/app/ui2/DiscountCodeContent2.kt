/*
 * Renders the discount code entry form: a labelled text field and a submit button below it. The
 * field's validation look comes from the latest apply-code operation state. The typed text lives
 * in the caller's MutableState and is read when the button is clicked. An empty entry is flagged
 * here without reaching the view model, while a non-empty one is passed to useDiscountCode.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ui.button.ButtonState
import app.ui.components.ButtonSection
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState
import com.dallaza.android.core.usecases.checkout.UseDiscountCode

@Composable
fun DiscountCodeContent2(
    paddingValues: PaddingValues,
    state: State<DiscountCodeOperationState>,
    focusRequester: FocusRequester,
    discountCode: MutableState<String>,
    focusManager: FocusManager,
    isLoading: Boolean,
    viewModel: DiscountCodeViewModel,
) {
    // Focus the input once when the content enters the composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Both messages are resolved here because stringResource is composable and cannot be called
    // inside the remember calculation below.
    val fallbackMessage = stringResource(2132017787)
    val retryableMessage = stringResource(2132018044)
    val operationState = state.value
    // Keyed on the operation state, so each new state from the view model rebuilds this holder.
    // That replaces any empty-code error the button set locally; until then the local error stays.
    val validationState = remember(operationState) {
        // This is null both before any attempt and after a successful one, so either case falls
        // through to the loading or default branches.
        val error = operationState.lastOutcome?.exceptionOrNull()
        val target: ValidationState = if (error != null) {
            val failure = error as? UseDiscountCode.Failure
            // For example, a Failure with retryable true shows the retryable message and ignores
            // its own text. Any other throwable shows its message, or the fallback when that
            // message is null.
            val message = if (failure != null && failure.retryable) {
                retryableMessage
            } else {
                error.message ?: fallbackMessage
            }
            ValidationState.Error(message)
        } else if (operationState.isLoading) {
            ValidationState.Loading
        } else {
            ValidationState.Default
        }
        mutableStateOf(target)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .padding(16.dp),
    ) {
        FormFieldLabeled(
            modifier = Modifier.focusRequester(focusRequester),
            label = stringResource(2132017711),
            field = InputField.TextField(
                value = discountCode.value,
                onValueChange = { discountCode.value = it },
                placeholder = stringResource(2132017712),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.clearFocus() }),
            ),
            state = validationState.value,
        )

        // The button follows the isLoading parameter only, not the field's validation state.
        val buttonState = when {
            isLoading -> ButtonState.Loading
            else -> ButtonState.Enabled
        }
        // Resolved outside onClick because the click lambda is not composable.
        val submitErrorMessage = stringResource(2132017479)
        ButtonSection(
            modifier = Modifier.padding(top = 16.dp),
            buttonText = stringResource(2132017388),
            state = buttonState,
            onClick = {
                if (discountCode.value.isEmpty()) {
                    validationState.value = ValidationState.Error(submitErrorMessage)
                } else {
                    viewModel.useDiscountCode(discountCode.value)
                }
            },
        )
    }
}
