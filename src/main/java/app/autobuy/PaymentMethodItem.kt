/*
 * Renders one auto-buy payment option as a radio row showing its title and description. Taps go to
 * an OptionSelectAction built from onSelect and the option.
 */
package app.autobuy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.eventdetail.ButtonState
import app.eventdetail.InputRow
import app.payment.setup.AutoBuyPaymentMethod
import app.payment.setup.AutoBuyPaymentMethodOption

internal class PaymentMethodItem(
    private val option: AutoBuyPaymentMethodOption,
    private val selectedType: AutoBuyPaymentMethod?,
    private val onSelect: (AutoBuyPaymentMethod) -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The row is selected only when selectedType equals this option's name, so a null
        // selectedType leaves every row unselected. The action is remembered by onSelect and
        // option and is rebuilt only when either changes.
        InputRow(
            buttonState = ButtonState(
                label = option.title,
                body = option.description,
                value = null,
                isSelected = selectedType == option.name,
                hasError = false,
                kind = ButtonState.Kind.Radio,
            ),
            action = remember(onSelect, option) { OptionSelectAction(onSelect, option) },
        )
    }
}
