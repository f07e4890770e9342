/*
 * Returns the Scaffold body for the payment method screen. It fills the area, applies the Scaffold
 * insets and decides whether the loader covers the content. The states and callbacks then go on to
 * PaymentMethodScreenContent inside PaymentMethodContent.
 */
package app.checkout2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.media2.PaymentMethodContent
import app.payment2.CartState

/**
 * The loader shows if any of three things holds: methods are still Loading, the form is Cancelled,
 * or isLoading is true. For example, Loaded with a Cancelled form gives true. The cancel callback
 * is remembered per actions instance.
 */
internal fun PaddedContentLambda(
  paymentMethodState: State<PaymentMethodUiState>,
  formState: State<PaymentCardEvent>,
  isLoading: State<Boolean>,
  actions: PaymentMethodViewModel,
  checkoutState: State<CartState>,
  onBack: () -> Unit,
  onContinue: () -> Unit,
  onLink: (String) -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
  val modifier: Modifier = Modifier.fillMaxSize().padding(paddingValues)
  val shouldShowLoader: Boolean = paymentMethodState.value == PaymentMethodUiState.Loading ||
    formState.value == PaymentCardEvent.Cancelled || isLoading.value
  val value: () -> Unit = remember(actions) { { actions.cancel() } }
  PaymentMethodContent(modifier, shouldShowLoader, value) {
    PaymentMethodScreenContent(
      checkoutState = checkoutState,
      paymentMethodState = paymentMethodState,
      formState = formState,
      actions = actions,
      onContinue = onContinue,
      onBack = onBack,
      onLink = onLink
    )
  }
}
