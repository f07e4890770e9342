/*
 * Backs the payment card entry screen: on creation it sends a screen-view analytics event and
 * loads the cart on the injected dispatcher, publishing it through status. The card form, its
 * validation and one-shot checkout events are exposed as observable state, and toUiState reads the
 * current form snapshot to build a CardValidation.Result. Status starts as Loading and only moves
 * to success when the fetched cart is non-null. Collaborators arrive as concrete classes but are
 * held through their domain interfaces.
 */
package com.dallaza.android.feature.checkout.paymentcard.ui.viewmodel

import analytics.Orwell
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardform.CardForm
import cardform.CardFormValidation
import cardusecase.SetPaymentCard
import cardusecase.ValidateCard
import cardvalidation.CardValidator
import cartdata.CartProvider
import checkoutdomain.CardValidation
import checkoutdomain.PaymentCardSetter
import checkoutflow.CartManager
import checkoutflow.CheckoutFlow
import checkoutflow.CheckoutFlowStateMachine
import checkoutmodel.CardDetails
import checkoutmodel.CheckoutEvent
import com.dallaza.android.core.model.Cart
import dispatchers.CoroutineDispatchers
import featureflag.FeatureFlagConfig
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import liveevent.SingleLiveEvent
import resource.Resource
import kotlin.collections.emptyMap
import kotlin.collections.listOf

internal class PaymentCardViewModel(
    setPaymentCard: SetPaymentCard,
    validateCard: ValidateCard,
    cartManager: CartManager,
    private val coroutineDispatchers: CoroutineDispatchers,
    checkoutFlowStateMachine: CheckoutFlowStateMachine,
    private val orwell: Orwell,
    private val featureFlagConfig: FeatureFlagConfig,
) : ViewModel() {
    /**
     * Each concrete dependency is narrowed to its interface type here, so the class body relies
     * only on interface members; these fields shadow the constructor parameters of the same names.
     */
    private val setPaymentCard: PaymentCardSetter = setPaymentCard
    private val validateCard: CardValidation = validateCard
    private val cartManager: CartProvider = cartManager
    private val checkoutFlowStateMachine: CheckoutFlow = checkoutFlowStateMachine

    private val _status = MutableStateFlow<Resource<Cart>>(Resource.Loading)
    val status: StateFlow<Resource<Cart>> = _status

    private val _cardForm = MutableStateFlow(CardForm())
    val cardForm: StateFlow<CardForm> = _cardForm

    private val _validation = MutableStateFlow<CardFormValidation>(CardFormValidation.Empty)
    val validation: StateFlow<CardFormValidation> = _validation

    /**
     * Lazy, so the flag is read from the config once, on first access, and later config changes
     * are not seen by this instance.
     */
    private val cardSaveEnabled: Boolean by lazy { featureFlagConfig.cardSaveEnabled }

    val events = SingleLiveEvent<CheckoutEvent>()

    init {
        orwell.sink.send(listOf("rudder_screen"), "Payment Card", emptyMap())
        viewModelScope.launch(coroutineDispatchers.dispatcher) {
            // Runs on the injected dispatcher; a null cart leaves status at Loading.
            val cart = this@PaymentCardViewModel.cartManager.fetchCart().cart
            if (cart != null) {
                _status.value = Resource.success(cart)
            }
        }
    }

    /**
     * Validates the current card form; the card details are only built when every entered field is valid.
     */
    fun toUiState(): CardValidation.Result {
        val form = _cardForm.value
        val nameOnCard = form.nameOnCard
        val cardNumber = form.cardNumber
        val expMonth = form.expiryMonth
        val expYear = form.expiryYear
        val cvc = form.cvc

        // Whitespace-only names count as invalid, since for example "  " trims to an empty string.
        val nameOnCardValid = nameOnCard.trim().isNotEmpty()
        val cardNumberValid = CardValidator.isCardNumberValid(cardNumber)
        // The CVC check also receives the card number, so its result can depend on the entered
        // number.
        val cvcValid = CardValidator.isCvcValid(cvc, cardNumber)
        val expiryValidForBubble = CardValidator.isExpiryValid(expMonth, expYear, Calendar.getInstance())

        // The card is built from number, expiry and CVC only; a null CVC is accepted, and name
        // validity is only reported in the result and does not block the card.
        val card = if (cardNumberValid &&
            CardValidator.isExpiryValid(expMonth, expYear, Calendar.getInstance()) &&
            (cvc == null || cvcValid)
        ) {
            CardDetails(
                months = expMonth ?: 0,
                years = expYear ?: 0,
                nameOnCard = nameOnCard,
                cardNumber = cardNumber,
                cvc = cvc,
                isDefault = false,
            )
        } else {
            null
        }

        return CardValidation.Result().apply {
            this.card = card
            this.nameOnCardValid = nameOnCardValid
            this.expiryValid = expiryValidForBubble
            this.cardNumberValid = cardNumberValid
            this.cvcValid = cvcValid
        }
    }
}
