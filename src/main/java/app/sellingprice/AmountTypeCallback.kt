/*
 * Adapts a two-argument amount-and-type callback into one that receives both values packed as a
 * single Pair.
 */
package app.sellingprice

import pricing.AmountType
import com.dallaza.android.core.model.event.Money

class AmountTypeCallback(private val onChange: (Pair<Money, AmountType>) -> Unit) :
    (Money, AmountType) -> Unit {

    override fun invoke(amount: Money, type: AmountType) {
        onChange(Pair(amount, type))
    }
}
