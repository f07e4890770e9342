package app.sell.payout

import com.dallaza.android.feature.userdetails.bank.AddPayoutMethodFragment

internal class PayoutMethodsUpdater(
    private val fragment: AddPayoutMethodFragment
) : (List<Any>) -> Unit {

    override fun invoke(payoutMethods: List<Any>) {
        // Passes the list to updateItems instead of assigning items.
        fragment.adapter.updateItems(payoutMethods)
    }
}
