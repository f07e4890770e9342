/*
 * Exposes a state flow of payment status entities as a flow of their statuses; each collection
 * subscribes to the source through PaymentStatusFilter and, like any state flow collection, never
 * completes.
 */
package checkout.payment

import com.dallaza.android.feature.checkout.payment_status.PaymentStatusEntity as PaymentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class PaymentStatusFlow(private val source: StateFlow<PaymentStatus?>) : Flow<PaymentStatus.Status?> {

    override suspend fun collect(collector: FlowCollector<PaymentStatus.Status?>) {
        this.source.collect(PaymentStatusFilter(collector))
    }
}
