/*
 * Drives payment method selection in checkout: on creation it sends a viewed analytics event and
 * starts loading methods. Loading runs on the injected dispatcher, fetches the methods and then
 * the cart, and publishes the cart through cartState and the method list plus any preselected
 * saved card through paymentMethodsState. The PayPal option is dropped unless the feature flag
 * allows it. Selection, form state and one-shot events are exposed as separate flows, and concrete
 * dependencies are held through their domain interfaces.
 */
package com.dallaza.android.feature.checkout.paymentmethod.ui.viewmodel

import analytics.Orwell
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cartdata.CartProvider
import checkoutdomain.PaymentMethodSetter
import checkoutdomain.PaymentMethodsProvider
import checkoutdomain.SavedPaymentMethodRemover
import checkoutflow.CartManager
import checkoutflow.CheckoutFlow
import checkoutflow.CheckoutFlowStateMachine
import checkoutflow.cardNumber
import checkoutflow.expiryDate
import checkoutmodel.CheckoutEvent
import checkoutmodel.PaymentType
import com.dallaza.android.core.model.Cart
import com.dallaza.android.core.model.checkout.PaymentMethod
import dispatchers.CoroutineDispatchers
import featureflag.FeatureFlagConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import liveevent.SingleLiveEvent
import paymentmethodstate.FormState
import paymentmethodstate.PaymentMethodsState
import paymentmethodusecase.GetPaymentMethods
import paymentmethodusecase.RemoveSavedPaymentMethod
import paymentmethodusecase.SetPaymentMethod
import resource.Resource
import kotlin.collections.emptyMap
import kotlin.collections.listOf

/**
 *  ViewModel on the payment method selection flow
 */
internal class PaymentMethodViewModel(
    getPaymentMethods: GetPaymentMethods,
    setPaymentMethod: SetPaymentMethod,
    removeSavedPaymentMethod: RemoveSavedPaymentMethod,
    checkoutFlowStateMachine: CheckoutFlowStateMachine,
    private val coroutineDispatchers: CoroutineDispatchers,
    cartManager: CartManager,
    private val orwell: Orwell,
    private val featureFlagConfig: FeatureFlagConfig,

) : ViewModel() {
    private val getPaymentMethods: PaymentMethodsProvider = getPaymentMethods
    private val setPaymentMethod: PaymentMethodSetter = setPaymentMethod
    private val removeSavedPaymentMethod: SavedPaymentMethodRemover = removeSavedPaymentMethod
    private val checkoutFlowStateMachine: CheckoutFlow = checkoutFlowStateMachine
    private val cartManager: CartProvider = cartManager

    private val _cartState = MutableStateFlow<Resource<Cart>>(Resource.Loading)
    val cartState: StateFlow<Resource<Cart>> = _cartState

    private var selectedPaymentMethod: PaymentMethod? = null

    private val _paymentMethodsState = MutableStateFlow<PaymentMethodsState>(PaymentMethodsState.Empty)
    val paymentMethodsState: StateFlow<PaymentMethodsState> = _paymentMethodsState
    private val _selection = MutableStateFlow<SavedPaymentMethodRemover.Selection>(SavedPaymentMethodRemover.Selection.Idle)
    val selection: StateFlow<SavedPaymentMethodRemover.Selection> = _selection

    private val _formState = MutableStateFlow<FormState>(FormState.Idle)
    val formState: StateFlow<FormState> = _formState

    val events = SingleLiveEvent<CheckoutEvent>()

    /**
     * Read once, lazily, the first time the method list is filtered.
     */
    private val paypalAllowed: Boolean by lazy { featureFlagConfig.paypalEnabled }

    init {
        orwell.sink.send(listOf("rudder_event"), "Checkout Payment Method Viewed", emptyMap())
        // Calls the member function, not the provider field of the same name, because Kotlin
        // resolves a member function call before invoking a property.
        this.getPaymentMethods()
    }

    fun getPaymentMethods() {
        viewModelScope.launch(coroutineDispatchers.dispatcher) {
            try {
                // Set to Loading on each call, so a reload replaces any earlier Loaded or Error
                // state until the new result arrives.
                _paymentMethodsState.value = PaymentMethodsState.Loading
                when (val result = getPaymentMethods.invoke()) {
                    is PaymentMethodsProvider.Result.Success -> {
                        // The cart is only fetched after methods load successfully; on failure
                        // this is skipped and cartState keeps its previous value.
                        val cart = cartManager.fetchCart().cart
                        val cartPaymentMethod = cart?.paymentMethod
                        val startState = cartPaymentMethod?.fields
                        // A saved card is only preselected when its number and expiry date are present
                        val selectedPaymentMethod = cartPaymentMethod?.takeIf {
                            // For example, a credit or debit card whose fields hold a card number
                            // but an empty expiry date yields null, so nothing is preselected.
                            it.isCreditDebitCard && startState?.cardNumber.isNullOrEmpty().not() && startState?.expiryDate.isNullOrEmpty().not()
                        }

                        if (cart != null) {
                            _cartState.value = Resource.success(cart)
                        } else {
                            // A missing cart becomes an Error with a generic exception instead of
                            // staying Loading.
                            _cartState.value = Resource.Error(Exception("Null value"))
                        }
                        // With the flag off, a list of a card and a PAYPAL method filters to just
                        // the card, and a list holding only PAYPAL becomes Empty below.
                        val methods = result.methods.filter {
                            paypalAllowed || it.type != PaymentType.PAYPAL
                        }
                        _paymentMethodsState.value = if (methods.isEmpty()) {
                            PaymentMethodsState.Empty
                        } else {
                            PaymentMethodsState.Loaded(
                                methods = methods,
                                selectedPaymentMethod = selectedPaymentMethod,
                            )
                        }
                    }
                    is PaymentMethodsProvider.Result.Failure -> {
                        // Rethrown so the catch below maps the provider's error to the Error
                        // state, the same path taken by exceptions from fetchCart.
                        throw result.error
                    }
                }
            } catch (e: Throwable) {
                // Catches every Throwable from the whole block, so any failure ends in Error
                // rather than leaving the state at Loading.
                _paymentMethodsState.value = PaymentMethodsState.Error(e)
            }
        }
    }
}
