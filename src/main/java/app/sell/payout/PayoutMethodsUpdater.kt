/*
 * Hands each emitted list of payout method components to the fragment's adapter through
 * updateItems, where PayoutMethodsObserver calls setItems instead.
 */
package app.sell.payout

import app.ui.component.Component
import com.dallaza.android.feature.userdetails.bank.AddPayoutMethodFragment

internal class PayoutMethodsUpdater(
    private val fragment: AddPayoutMethodFragment
) : (List<Component>) -> Unit {

    override fun invoke(payoutMethods: List<Component>) {
        fragment.adapter.updateItems(payoutMethods)
    }
}
