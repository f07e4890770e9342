/*
 * Wraps a payment-method callback. Each call launches a coroutine on the given scope that first
 * runs resetLoading, waiting for service.b() and clearing isLoading, and only then forwards the
 * method and field values.
 */
package app.checkout3

import G0.a7_2
import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CheckoutPaymentHandler(
    private val scope: CoroutineScope,
    private val service: a7_2,
    private val onPaymentMethodSelected: (PaymentMethod, Map<ID, String?>) -> Unit,
    private val isLoading: MutableState<Boolean>
) : (PaymentMethod, Map<ID, String?>) -> Unit {
    override fun invoke(method: PaymentMethod, fields: Map<ID, String?>) {
        scope.launch {
            resetLoading(service, isLoading)
            onPaymentMethodSelected(method, fields)
        }
    }
}
