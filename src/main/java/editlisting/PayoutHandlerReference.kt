package editlisting

import com.dallaza.android.core.model.payouts.Payout

/**
 * Forwards a tapped Payout to the view model's launchPayoutTapped as a (Payout) -> Unit callback.
 */
class PayoutHandlerReference(
    private val receiver: ListingViewModel2
): (Payout) -> Unit {
    override fun invoke(p0: Payout) {
        receiver.launchPayoutTapped(p0)
    }
}
