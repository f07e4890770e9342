/*
 * Stores the incoming result, sets the highest bit of label and returns whatever checkoutPayment
 * produces. cart is not assigned in this class.
 */
package app.checkout

import app.cart.result.PaymentRedirect
import com.dallaza.android.core.model.Cart

internal class StartPaymentInternalContinuation(
    private val viewModel: CheckoutViewModel,
) {
    var cart: Cart? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend(result: Any?): PaymentRedirect {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.checkoutPayment()
    }
}
