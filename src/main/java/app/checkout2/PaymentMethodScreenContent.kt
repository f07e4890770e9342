/*
 * Reads two states independently. The cart state only causes effects, showing an error or calling
 * onBack. The method state chooses what is drawn. For loaded methods, the first becomes the main
 * method and the rest become alternatives, with intro and footer text taken from an Active cart.
 */
package app.checkout2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.payment2.CartState

/**
 * Body of the payment method screen: reacts to the cart state and shows the
 * payment method list, an error or a full-size loading box.
 */
@Composable
fun PaymentMethodScreenContent(
  checkoutState: State<CartState>,
  paymentMethodState: State<PaymentMethodUiState>,
  formState: State<PaymentCardEvent>,
  actions: PaymentMethodViewModel,
  onContinue: () -> Unit,
  onBack: () -> Unit,
  onLink: (String) -> Unit,
) {
  // The test tag gives UI tests a fixed handle on the screen root.
  Box(modifier = Modifier.testTag("PaymentMethodScreen")){
    when(val cartState = checkoutState.value){
      is CartState.Error -> cartState.error.showError()
      is CartState.Loading -> onBack.invoke()
      else -> Unit
    }

    when (val state = paymentMethodState.value) {
      is PaymentMethodUiState.Loaded -> {
        val methods = state.paymentMethods
        methods[0].type
        // The loaded list must hold at least one method, because first() throws on an empty list.
        val method = methods.first()
        val cart = (checkoutState.value as? CartState.Active)?.cart
        // Removes every entry equal to the main method. For example, [A, B, A] gives main A and
        // alternatives [B].
        val otherMethods = methods.filter { it != method }
        // Cards stay enabled unless the form state is Cancelled.
        val enabled = formState.value !is PaymentCardEvent.Cancelled
        PaymentCardContent(
          null,
          actions,
          otherMethods,
          method,
          state.selectedPaymentMethod,
          enabled,
          cart?.screens?.paymentMethod?.intro,
          cart?.screens?.paymentMethod?.footer,
          onContinue,
          onLink
        )
      }
      is PaymentMethodUiState.Error -> state.error.showError()
      is PaymentMethodUiState.Loading -> Box(Modifier.fillMaxSize())
      else -> Unit
    }
  }

}
