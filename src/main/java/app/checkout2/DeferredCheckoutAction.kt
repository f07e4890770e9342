/*
 * Packs two deferred computations into one function object picked by switchId: 0 reads the
 * SaveCreditCard flag from a PaymentCardViewModel, and any other value works from a
 * CustomerSheetActivity.
 */
package app.checkout2

import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.customersheet.h_2
import app.deeplink.FeatureFlag2

class DeferredCheckoutAction(
    private val captured1: Any,
    private val switchId: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (switchId) {
            0 -> (captured1 as PaymentCardViewModel).featureFlagConfig.isEnabled(FeatureFlag2.SaveCreditCard, true)
            else -> {
                val activity = captured1 as CustomerSheetActivity
                val value = activity.b.value
                // Throws if the value is null.
                h_2.b_2(value!!)
            }
        }
    }
}
