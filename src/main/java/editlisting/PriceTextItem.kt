/*
 * Lazy-list item that shows a labelled text field bound to amountState. Each edit goes through a
 * PriceInputHandler, which reports cents or null and stores the text. The keyboard's Done action
 * goes to an ActionRouter of kind 0 over focusManager. Both handlers are rebuilt only when K
 * reports a change or x() yields Composer.Empty; otherwise the stored object is reused.
 */
package editlisting

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField

class PriceTextItem(
        val amountState: MutableState<String>,
        val onAmountChanged: (Int?) -> Unit,
        val focusManager: y1.x1_2?
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, i: Int) {
        if ((i and 0x11) != 0x10 || !composer.i()) {
            val modifier = PaddingKt.h(SizeKt.e(Modifier, 1.0f), 16.0f, 0.0f, 2)
            val label = D1.g_2.g(composer, R.string.edit_resell_price_text_field_title)
            // The field shows whatever amountState holds, so text written by MoneySelectHandler or
            // PriceInputHandler appears here.
            val value = amountState.value
            composer.L(-1633490746)
            val amountHandlerChanged = composer.K(onAmountChanged)
            var inputHandler = composer.x()
            // A new PriceInputHandler is needed only when onAmountChanged changes. amountState is
            // captured but not checked.
            if (amountHandlerChanged || inputHandler == Composer.Empty) {
                inputHandler = PriceInputHandler(amountState, onAmountChanged)
                composer.p(inputHandler)
            }
            val onValueChange = inputHandler as (String) -> Unit
            composer.F()
            // Number keyboard whose Done key fires the onDone action built below.
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
            composer.L(5004770)
            val controllerChanged = composer.K(focusManager)
            var doneHandler = composer.x()
            if (controllerChanged || doneHandler == Composer.Empty) {
                // Kind 0 makes the router call b() on focusManager when it is non-null, and ignore
                // any argument.
                doneHandler = ActionRouter(focusManager, 0)
                composer.p(doneHandler)
            }
            // ActionRouter is declared as (Any?) -> Any?, and here it is cast to the receiver form
            // that KeyboardActions takes for onDone.
            val onDone = doneHandler as KeyboardActionScope.() -> Unit
            composer.F()
            val keyboardActions = KeyboardActions(onDone = onDone)
            FormFieldLabeled(
                modifier = modifier,
                label = label,
                helperText = null,
                field = InputField.TextField(
                    value = value,
                    onValueChange = onValueChange,
                    action = null,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions
                ),
                error = null,
                composer = composer,
                flags = 6,
                modifierFlags = 52
            )
        } else {
            composer.E()
        }
    }
}
