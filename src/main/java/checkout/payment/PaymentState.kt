/*
 * Models the payment screen's states: two loading stages, a success that decides where to navigate
 * next, and a failure with an optional message.
 */
package checkout.payment

import com.dallaza.android.core.model.checkout.PaymentCompletedScreen

sealed class PaymentState {
    data object Loading : PaymentState()
    data object LongLoading : PaymentState()
    data class Success(
        val containsTickets: Boolean,
        val containsTalriTro: Boolean,
        val paymentCompletedScreen: PaymentCompletedScreen?
    ) : PaymentState()

    data class Failure(val message: String?) : PaymentState()
}
