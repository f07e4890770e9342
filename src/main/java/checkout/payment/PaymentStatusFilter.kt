package checkout.payment

import com.dallaza.android.feature.checkout.payment_status.PaymentStatus
import kotlinx.coroutines.flow.FlowCollector

class PaymentStatusFilter(private val downstream: FlowCollector<PaymentStatus.State?>) :
    FlowCollector<PaymentStatus?> {

    override suspend fun emit(value: PaymentStatus?) {
        // A null status is forwarded as null, not skipped.
        downstream.emit(value?.state)
    }
}
