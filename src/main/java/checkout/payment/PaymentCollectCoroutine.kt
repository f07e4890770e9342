/*
 * Collects the view model's payment status, dropping consecutive repeats so each status change
 * reaches the tracker once.
 */
package checkout.payment

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PaymentViewModel.collectPaymentStatus() {
    checkout.payment.PaymentStatusFlow(this.paymentStatus).distinctUntilChanged().collect(checkout.payment.PaymentCheckoutTracker(this))
}
