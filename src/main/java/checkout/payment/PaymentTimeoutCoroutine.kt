/*
 * Waits one minute, then sets the view model's isProcessing flag to true.
 */
package checkout.payment

import kotlinx.coroutines.delay

internal suspend fun PaymentViewModel.timeoutPayment() {
    delay(60000L)
    this.isProcessing.value = true
}
