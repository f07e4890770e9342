/*
 * Binds one Payout to a selection callback, so invoking it calls onPayoutSelected with that
 * payout.
 */
package editlisting

import com.dallaza.android.core.model.payouts.Payout

class PayoutSelectAction(val payout: Payout, val onPayoutSelected: (Payout) -> Unit) : () -> Unit {
    override fun invoke() = onPayoutSelected(payout)
}
