/*
 * Waits until the observed payment status asks for a redirect, then tells the screen to open the
 * redirect URL.
 */
package checkout.payment

import checkout.payment.PaymentActionResult as PaymentEvent

import com.dallaza.android.feature.checkout.payment_status.PaymentStatusEntity as PaymentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

internal object ObservePaymentStatusCoroutine {
    suspend fun PaymentViewModel.onScreenStarted() {
        // first() suspends until a PendingRedirect status with a non-null URL arrives. It takes
        // only that one, so each call emits at most one redirect event. Null statuses and statuses
        // without a URL are skipped.
        val redirectUrl = paymentStatus
            .filterPendingRedirect()
            .paymentMessage()
            .first()

        events.emit(PaymentEvent.LaunchExternalRedirect(redirectUrl))
    }

    private fun Flow<PaymentStatus?>.filterPendingRedirect(): Flow<PaymentStatus?> =
        filter { it?.status == PaymentStatus.Status.PendingRedirect }

    private fun Flow<PaymentStatus?>.paymentMessage(): Flow<String> =
        mapNotNull { it?.redirectUrl }
}
