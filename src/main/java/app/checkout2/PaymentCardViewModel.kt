/*
 * Holds the payment card screen's state: the loaded cart, the card form fields, the submit result
 * and one-shot navigation events. On creation it logs the screen change and loads the cart on the
 * IO dispatcher, mapping each cart result to a cart state. validateCard reads the current form
 * snapshot. Submit jobs call it and write submitState and eventFlow directly.
 */
package app.checkout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.CardValidator
import app.card.form.CardFormatter
import app.cart.result.CardValidationResult
import app.cart.result.CartResult
import app.checkout.model.CartSelector
import app.deeplink.FeatureToggles
import app.factory.CoroutineDispatchers
import app.payment2.CartState
import app.payment2.CheckoutFlowStateMachine
import app.payment2.PaymentCardFormModel
import app.payment2.PaymentResult
import app.tracking2.TrackingSinks
import checkout.actions.GetCart
import checkout.actions.SetPaymentCard
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class PaymentCardViewModel
  @Inject
  constructor(
    val saveCardUseCase: SetPaymentCard,
    private val cardFormatter: CardFormatter,
    private val getCartUseCase: GetCart,
    private val dispatcher: CoroutineDispatchers,
    val navigator: CheckoutFlowStateMachine,
    val orwell: TrackingSinks,
    private val featureFlagConfig: FeatureToggles,
  ) : ViewModel() {

    private val _cartState: MutableStateFlow<CartState> =
      MutableStateFlow(CartState.Empty)

    val cartFlow: StateFlow<CartState> =
      _cartState

    private val _cardFormState: MutableStateFlow<PaymentCardFormModel> =
      MutableStateFlow(
        PaymentCardFormModel(),
      )

    val cardFormFlow: StateFlow<PaymentCardFormModel> =
      _cardFormState

    val submitState: MutableStateFlow<PaymentResult> = MutableStateFlow(PaymentResult.Idle)
    val submitStateFlow: StateFlow<PaymentResult> =
      submitState

    // Read from the toggles once, on first access, and cached for the view model's life.
    val isSaveCardEnabled by lazy { featureFlagConfig.isSaveCardEnabled }

    // Has no replay or buffer, so events emitted while nothing collects are dropped, and emit
    // suspends until every collector has received the event.
    val eventFlow =
      MutableSharedFlow<PaymentNavigationEvent>()
    val navigationEvents: SharedFlow<PaymentNavigationEvent> =
      eventFlow.asSharedFlow()

    init {
      orwell.checkoutEvents.screenChanged("Payment Card")
      viewModelScope.launch(dispatcher.io) {
        when (val result = getCartUseCase.execute()) {
          is CartResult.Success -> {
            // A success whose cart is absent leaves the state Loading, not Active.
            _cartState.value =
              result.cart.getOrNull()
                ?.let { CartState.Active(it) } ?: CartState.Loading
          }
          is CartResult.Error ->
            _cartState.value =
              CartState.Error(result.cause)
          is CartResult.LoggedOut ->
            _cartState.value =
              CartState.Error(Throwable("User logged out"))
        }
      }
    }

    fun validateCard(): CardValidationResult
    {
      val nameOnCard = cardFormFlow.value.nameOnCard
      val cardNumber = cardFormFlow.value.cardNumber
      val expiryMonth = cardFormFlow.value.expiryMonth
      val expiryYear = cardFormFlow.value.expiryYear
      val cvc = cardFormFlow.value.cvc

      // Each check is also returned on its own: number as isChecked, CVC checked against the
      // number as isPending, and expiry against the current date as isEnabled.
      val isChecked = CardValidator.isValidNumber(cardNumber)
      val isPending =
        CardValidator.isValidCvc(
          cvc, cardNumber)
      val isEnabled =
        CardValidator.isValidExpiry(
          expiryMonth, expiryYear, Calendar.getInstance())

      // All three checks must pass for the card to be returned as selected.
      val isValid = CardValidator.isValidNumber(cardNumber) &&
        CardValidator.isValidExpiry(
          expiryMonth, expiryYear, Calendar.getInstance()) &&
        CardValidator.isValidCvc(cvc, cardNumber)

      // A name of only whitespace fails. This feeds isVisible, not isValid, so it does not block
      // selection.
      val isValidNameOnCard =
        nameOnCard
            .trim()
            .length > 0

      // A missing month or year becomes 0, though takeIf keeps the selector only when isValid
      // passed. saveCard is always false here, and the submit job builds its own selector with the
      // user's choice.
      val selected = CartSelector(
        expiryMonth = expiryMonth ?: 0,
        expiryYear = expiryYear ?: 0,
        name = nameOnCard,
        number = cardNumber,
        cvc = cvc,
        saveCard = false,
      )
        .takeIf {
          isValid
        }

      return CardValidationResult(
        selected = selected,
        isVisible = isValidNameOnCard,
        isEnabled = isEnabled,
        isChecked = isChecked,
        isPending = isPending,
      )
    }
  }
