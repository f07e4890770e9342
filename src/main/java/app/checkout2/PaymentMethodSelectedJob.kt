/*
 * Handles a chosen payment method: emits Cancelled, records the choice, then either sends the
 * card-details step or applies the method to the cart, advances the step machine, logs it and
 * sends the next step. It always ends in Submitted, also emitting a selection error on failure.
 */
package app.checkout2

import app.checkout.model.PaymentStep
import app.checkout.model.PaymentType
import com.dallaza.android.core.model.checkout.PaymentMethod

class PaymentMethodSelectedJob(
  private val viewModel: PaymentMethodViewModel,
  private val paymentMethod: PaymentMethod,
) {
  suspend fun run() {
    val uiStateFlow = viewModel.uiStateFlow
    val eventChannel = viewModel.eventChannel
    runCatching {
      uiStateFlow.emit(PaymentMethodUiState.Cancelled)
      viewModel.selectedPaymentMethodFlow = paymentMethod
      // Card methods skip the cart update and step completion here; the card-details submit does
      // them with the card.
      if (paymentMethod.type == PaymentType.CARD) {
        val step = PaymentStep.CardDetails
        eventChannel.emit(step)
      } else {
        viewModel.cartRepository.execute(paymentMethod)
        val nextStep = viewModel.cartStateManager.complete(PaymentStep.PaymentMethod)
        viewModel.analytics.checkoutEvents.selectPaymentMethod(paymentMethod.label)
        eventChannel.emit(nextStep.step)
      }
      uiStateFlow.emit(PaymentMethodUiState.Submitted)
    }
      .onFailure {
        viewModel.navChannel.emit(PaymentMethodError.SelectPaymentMethodError)
        uiStateFlow.emit(PaymentMethodUiState.Submitted)
      }
  }
}
