/*
 * Wraps a loaded payout as the detail screen's ready state.
 */
package app.payout

import com.dallaza.android.core.model.payouts.Payout

data class PayoutDetails(val payout: Payout) {
    override fun toString(): String = "Details(payout=$payout)"
}
