/*
 * Renders the pay button, labelled with the active cart's payment-method title, and calls onPay
 * when it is pressed.
 */
package app.checkout2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.payment2.CartState

@Composable
fun PaymentCardScreenContent(
    cartState: State<CartState>,
    onPay: () -> Unit,
) {
    // If the state is not Active, or any link in this chain is null, the label falls back to the
    // fixed string resource.
    val payLabel = (cartState.value as? CartState.Active)
        ?.cart
        ?.screens
        ?.paymentMethod
        ?.title
        ?: stringResource(2132019053)

    SubmitButton(label = payLabel, onAction = onPay)
}
