/*
 * Runs the saved-card use case. On success it passes the cart's currency to the checkout
 * repository when a cart exists, then reloads payment methods; on errors it emits a removal error.
 * The finally block clears the pre-saved flag even on cancellation.
 */
package app.checkout2

import app.cart.result.CartResult

class RemoveSavedPaymentMethodJob(
  private val viewModel: PaymentMethodViewModel,
) {
  suspend fun run() {
    try {
      runCatching {
        when (val result = viewModel.cardStatusUseCase.execute()) {
          is CartResult.Success -> {
            result.cart.getOrNull()?.let { cart ->
              viewModel.checkoutRepository.execute(cart.totalPrice.currency)
            }
            viewModel.loadPaymentMethods()
          }
          is CartResult.Error, CartResult.LoggedOut -> viewModel.navChannel.emit(PaymentMethodError.RemoveSavedCardError)
        }
      }.onFailure {
        viewModel.navChannel.emit(PaymentMethodError.RemoveSavedCardError)
      }
    } finally {
      viewModel.isPreSavedFlowFlow.value = false
    }
  }
}
