/*
 * Submits the card form: sets the submit state, validates the card held by the view model, saves
 * it with the chosen method through the save-card use case, moves the step machine past card
 * details, logs the method, then emits navigation to the next step. Any exception ends in an Error
 * submit state.
 */
package app.checkout2

import app.checkout.model.CartSelector
import app.checkout.model.PaymentStep
import app.payment2.PaymentResult
import com.dallaza.android.core.model.checkout.PaymentMethod

class PaymentCardSubmitJob(
  private val viewModel: PaymentCardViewModel,
  private val paymentMethod: PaymentMethod?,
  private val saveCard: Boolean,
) {
  suspend fun run() {
    runCatching {
      viewModel.submitState.value = app.payment2.PaymentResult.Finished
      val validation = viewModel.validateCard()
      val selected = validation.selected
      // A null method or an invalid card (selected is null when validation fails) throws here, so
      // nothing is saved and onFailure reports the error.
      if (paymentMethod == null || selected == null) throw Throwable()
      viewModel.saveCardUseCase
        .execute(
          paymentMethod,
          CartSelector(
            expiryMonth = selected.expiryMonth,
            expiryYear = selected.expiryYear,
            name = selected.name,
            number = selected.number,
            cvc = selected.cvc,
            saveCard = saveCard,
          ),
        )
        .getOrThrow()

      // Runs only after the save succeeds, because getOrThrow above rethrows a failed save.
      val nextStep = viewModel.navigator.complete(PaymentStep.CardDetails)

      viewModel.orwell.checkoutEvents.selectPaymentMethod(paymentMethod.label)

      viewModel.eventFlow.emit(PaymentNavigationEvent.NavigateToStep(nextStep.step))
    }.onFailure {
      viewModel.submitState.value = PaymentResult.Error(it)
    }
  }
}
