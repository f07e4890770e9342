/*
 * When the composable leaves composition, it cancels status work for the view model's payment hash
 * and any active status poller.
 */
package checkout.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun PaymentStatusEffect(state: PaymentViewModel) {
    DisposableEffect(Unit) {
        onDispose {
            state.paymentTaskController.cancelStatusWorkByHash(state.paymentHash)
            state.statusPoller?.cancel()
        }
    }
}
