/*
 * Selecting a Money reports its amountCents to onAmountChanged. It then writes formatPrice of the
 * same cents into amountState, so the shared text field shows the chosen price.
 */
package editlisting

import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.event.Money

class MoneySelectHandler(
        val amountState: MutableState<String>,
        val onAmountChanged: (Int?) -> Unit
) : (Money) -> Unit {
    override fun invoke(money: Money) {
        onAmountChanged(money.amountCents)
        amountState.value = formatPrice(money.amountCents)
    }
}
