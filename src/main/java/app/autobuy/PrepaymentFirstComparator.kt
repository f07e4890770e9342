/*
 * Gives auto-buy payment options a two-level sort key.
 */
package app.autobuy

import app.payment.setup.AutoBuyPaymentMethod
import app.payment.setup.AutoBuyPaymentMethodOption

// Orders prepayment options before all other payment methods.
internal class PrepaymentFirstComparator : Comparator<AutoBuyPaymentMethodOption> {
    override fun compare(a: AutoBuyPaymentMethodOption, b: AutoBuyPaymentMethodOption): Int {
        // PREPAYMENT maps to 0 and all else to 1. Two non-prepayment options therefore compare as
        // 0, leaving their order to the sort's stability.
        fun AutoBuyPaymentMethod.toOrder(): Int = if (this == AutoBuyPaymentMethod.PREPAYMENT) 0 else 1

        return compareValues(a.name.toOrder(), b.name.toOrder())
    }
}
