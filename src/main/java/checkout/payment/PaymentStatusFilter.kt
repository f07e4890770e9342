/*
 * Adapts a collector of statuses to accept whole payment status entities, forwarding each entity's
 * status, or null for a null entity.
 */
package checkout.payment

import com.dallaza.android.feature.checkout.payment_status.PaymentStatusEntity as PaymentStatus
import kotlinx.coroutines.flow.FlowCollector

class PaymentStatusFilter(private val downstream: FlowCollector<PaymentStatus.Status?>) :
    FlowCollector<PaymentStatus?> {

    override suspend fun emit(value: PaymentStatus?) {
        downstream.emit(value?.status)
    }
}
