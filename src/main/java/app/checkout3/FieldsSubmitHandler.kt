/*
 * Pairs each submitted fields map with the fixed payment method and passes both to the change
 * callback.
 */
package app.checkout3

import app.orders.CheckoutState
import com.dallaza.android.core.model.id.ID

class FieldsSubmitHandler(
    private val onChanged: (CheckoutState.PaymentMethod2, Map<ID, String>?) -> Unit,
    private val paymentMethod: CheckoutState.PaymentMethod2
) : (Map<ID, String>) -> Unit {
    override fun invoke(fields: Map<ID, String>) {
        onChanged(paymentMethod, fields)
    }
}
