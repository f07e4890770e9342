/*
 * Calls onPrimary for the Cart event and onFallback for every other PaymentMethodEventType, so any
 * event type added later goes to the fallback.
 */
package app.checkout2

import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodEventEmitter(
    private val onPrimary: () -> Unit,
    private val onFallback: () -> Unit,
) : FlowCollector<PaymentMethodEventType> {
    override suspend fun emit(value: PaymentMethodEventType) {
        when (value) {
            PaymentMethodEventType.Cart -> onPrimary()
            else -> onFallback()
        }
    }
}
