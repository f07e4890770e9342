package app.sell.payout

import com.dallaza.android.feature.userdetails.bank.AddPayoutMethodFragment

internal class PayoutMethodsObserver(
    private val fragment: AddPayoutMethodFragment
) : (List<Any>) -> Unit {

    override fun invoke(payoutMethods: List<Any>) {
        // Replaces the whole item list rather than calling updateItems.
        fragment.adapter.items = payoutMethods
    }
}
