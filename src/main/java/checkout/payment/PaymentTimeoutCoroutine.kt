package checkout.payment

import kotlinx.coroutines.delay

suspend fun PaymentViewModel.timeoutPayment() {
    // Waits 60 s (60000 ms). Cancelling during the delay skips the update.
    delay(60000L)
    this._isProcessing.value = true
}
