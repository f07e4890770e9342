/*
 * Lays out the payment method screen with a Scaffold. The top bar gets the cart state and the back
 * callback. The snackbar slot shows the given host. The padded body receives all the states and
 * callbacks.
 */
package app.checkout2

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.payment2.CartState
import app.snackbar.SnackbarHost

@Composable
fun ScaffoldContent(
  checkoutState: MutableState<CartState>,
  paymentMethodState: MutableState<PaymentMethodUiState>,
  formState: MutableState<PaymentCardEvent>,
  isLoading: MutableState<Boolean>,
  snackbarHostState: SnackbarHostState,
  actions: PaymentMethodViewModel,
  onBack: () -> Unit,
  onContinue: () -> Unit,
  onLink: (String) -> Unit,
) {
  // Scaffold supplies the inner padding that PaddedContentLambda applies to its content.
  Scaffold(
    topBar = {
      PaymentMethodTopBar(checkoutState, onBack)
    },
    snackbarHost = {
      SnackbarHost(snackbarHostState)
    },
    content = PaddedContentLambda(
      paymentMethodState,
      formState,
      isLoading,
      actions,
      checkoutState,
      onBack,
      onContinue,
      onLink
    )
  )
}
