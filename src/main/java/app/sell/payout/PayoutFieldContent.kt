/*
 * Draws one labelled payout text field whose typed text is mirrored into a BehaviorRelay, and
 * shows an error state when an error label is given.
 */
package app.sell.payout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState
import com.jakewharton.rxrelay3.BehaviorRelay
import oi.Field as CartSource

class PayoutFieldContent(
    private val label: String?,
    private val item: CartSource,
    private val state: BehaviorRelay<String>,
    private val fieldKey: String,
) {
    @Composable
    operator fun invoke() {
        // Local text is seeded from the repository's current value.
        val text = remember(state) { mutableStateOf(state.value ?: "") }
        // The constructor's label is only the error message, while the field's caption comes from
        // item.label.
        val validationState = if (label != null) {
            ValidationState.Error(label)
        } else {
            ValidationState.Idle
        }
        val modifier = Modifier.padding(horizontal = 16.dp)
        val value = text.value
        // Sets the local text first so the field redraws, then pushes the same text to the relay;
        // the lambda is rebuilt only when the relay changes.
        val onValueChange = remember<(String) -> Unit>(state) {
            { typed ->
                text.value = typed
                state.accept(typed)
            }
        }
        // The placeholder is looked up by fieldKey in ibanSpecs, and unknown keys fall back to an
        // empty string before formatting.
        val placeholder = ibanSpecs.getOrDefault(fieldKey, "").formatIban()
        val field: InputField = InputField.TextField(value = value, onValueChange = onValueChange, placeholder = placeholder)
        FormFieldLabeled(
            modifier,
            item.label,
            field,
            validationState
        )
    }
}
