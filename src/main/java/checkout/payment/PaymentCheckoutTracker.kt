/*
 * Turns each payment status it receives into view model side effects: ordinal 2 enqueues a sync
 * and then logs a "Checkout Completed" event with cart properties, ordinal 3 calls
 * handlePaymentFailure, and null or any other ordinal does nothing.
 */
package checkout.payment

import app.analytics.events.CartAnalyticsMapper
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusEntity as PaymentStatus
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentCheckoutTracker(private val viewModel: PaymentViewModel) : FlowCollector<PaymentStatus.Status?> {

    suspend fun trackCheckoutCompleted(paymentStatus: PaymentStatus.Status?) {
        // The status with ordinal 2 completes the checkout, the one with ordinal 3 is handled by the view model
        when (paymentStatus?.ordinal) {
            2 -> this.viewModel.resourceProvider.enqueueSync()
            3 -> {
                this.viewModel.handlePaymentFailure()
                return
            }
            else -> return
        }
        val cart = this.viewModel.cart
        // Every cart read is null-safe, so a missing cart still sends the event, with all property
        // values null.
        val properties = mapOf(
            "cartId" to cart?.id,
            "paymentMethodName" to cart?.paymentMethod?.label,
            "products" to cart?.let { CartAnalyticsMapper.buildCartItemProperties(it) },
            "currency" to cart?.totalPrice?.currency?.code,
            "revenue" to cart?.totalPrice?.amountCents
        )
        this.viewModel.orwell.checkoutEvents.tracker(listOf("rudder_event"), "Checkout Completed", properties)
    }

    /**
     * Each status the flow emits goes straight to the tracking logic above.
     */
    override suspend fun emit(value: PaymentStatus.Status?) {
        trackCheckoutCompleted(value)
    }

}
