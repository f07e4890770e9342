/*
 * Loads the payment methods and the cart in the background and publishes them as state flows for
 * the payment screen. Creating the view model logs a view event and starts the load at once. The
 * list passes through a PayPal filter driven by a lazily read flag. A saved credit card from the
 * cart's current payment method is carried along as the pre-saved choice.
 */
package app.checkout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.result.CartResult
import app.payment2.CartState
import app.payment2.CheckoutFlowStateMachine
import checkoutstate.isSavedCreditCard
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.Cart
import com.dallaza.android.core.model.checkout.PaymentMethod
import app.factory.CoroutineDispatchers
import app.deeplink.FeatureToggles
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import paymenttype.PaymentType
import app.tracking2.TrackingSinks
import checkout.actions.GetCartImpl
import checkout.actions.GetPaymentMethodsImpl
import checkout.actions.RemoveSavedPaymentMethodImpl
import checkout.actions.SetPaymentMethodImpl

public class PaymentMethodViewModel(
    val paymentMethodsRepository: GetPaymentMethodsImpl,
    val cartRepository: SetPaymentMethodImpl,
    val checkoutRepository: RemoveSavedPaymentMethodImpl,
    val cartStateManager: CheckoutFlowStateMachine,
    val dispatchers: CoroutineDispatchers,
    val cardStatusUseCase: GetCartImpl,
    val orwell: TrackingSinks,
    val featureFlagConfig: FeatureToggles,
) : ViewModel() {
    var selectedPaymentMethod: PaymentMethod? = null

    private val cartStateFlow: MutableStateFlow<CartState> = MutableStateFlow(CartState.Empty)
    /**
     * Exposes the same MutableStateFlow instance, not a read-only view, so callers can also write
     * to it.
     */
    val cartState: MutableStateFlow<CartState> = cartStateFlow

    private val paymentMethodsFlow: MutableStateFlow<PaymentMethodUiState> = MutableStateFlow(PaymentMethodUiState.Empty)
    val paymentMethodsState: MutableStateFlow<PaymentMethodUiState> = paymentMethodsFlow

    private val paymentStatusFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val paymentStatus: MutableStateFlow<Boolean> = paymentStatusFlow

    private val uiStateFlow: MutableStateFlow<PaymentCardEvent> = MutableStateFlow(PaymentCardEvent.Submitted)
    val uiState: MutableStateFlow<PaymentCardEvent> = uiStateFlow

    private val eventFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val events: SharedFlow<Unit> = eventFlow.asSharedFlow()

    private val navFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val navEvents: SharedFlow<Unit> = navFlow.asSharedFlow()

    /**
     * Computed once on first read, then cached for the view model's lifetime. That first read
     * happens inside the filter in getPaymentMethods, on the IO dispatcher.
     */
    val paypalEnabled: Boolean by lazy(PayPalUkFlagProvider(this))

    /**
     * Runs after the property initializers above, so all flows exist before getPaymentMethods
     * writes to them.
     */
    init {
        orwell.events.track(setOf("rudder_event"), "Checkout Payment Method Viewed", emptyMap())
        getPaymentMethods()
    }

    /**
     * Maps the cart lookup to a CartState: Absent becomes Error, Present with a null value becomes
     * Loading, and a present cart becomes Active.
     */
    private fun updateCart(cart: Optional<Cart>) {
        when (cart) {
            is Optional.Absent -> cartStateFlow.value = CartState.Error(Exception("Null value"))
            is Optional.Present -> {
                val presentCart = cart.getOrNull()
                cartStateFlow.value = if (presentCart == null) {
                    CartState.Loading
                } else {
                    CartState.Active(presentCart)
                }
            }
        }
    }

    /**
     * Public, so it can be called again to reload; each call launches a new coroutine that writes
     * the same flows.
     */
    fun getPaymentMethods() {
        viewModelScope.launch(dispatchers.io) {
            try {
                paymentMethodsFlow.value = PaymentMethodUiState.Loading
                // A failed result throws here and skips both the cart fetch and updateCart, so
                // cartState keeps its earlier value and the list state ends as Error.
                val paymentMethods = paymentMethodsRepository.execute().getOrThrow()
                val cartResult = cardStatusUseCase.execute()
                // A logged-out user and a cart error both become Absent, which updateCart turns
                // into CartState.Error.
                val getOrNull = when (cartResult) {
                    is CartResult.LoggedOut -> Optional.Absent
                    is CartResult.Error -> Optional.Absent
                    is CartResult.Success -> cartResult.cart
                }
                val savedPaymentMethod = when (getOrNull) {
                    is Optional.Absent -> Optional.Absent
                    is Optional.Present -> Optional.Present(getOrNull.value.paymentMethod)
                }
                // Keeps the cart's payment method only when its fields exist and mark a saved
                // credit card; otherwise the pre-saved choice is null.
                val prevCheckoutSavedMethod = savedPaymentMethod.getOrNull()?.takeIf {
                    it.fields?.isSavedCreditCard() == true
                }

                updateCart(getOrNull)
                // PayPal is only offered when its feature flag is on
                val filteredPaymentMethods = paymentMethods.filterTo(ArrayList()) {
                    paypalEnabled || it.type != PaymentType.PAYPAL
                }
                // For example, if every method is PayPal and the flag is off, the filtered list is
                // empty and the state becomes Empty rather than Active.
                paymentMethodsFlow.value = if (filteredPaymentMethods.isNullOrEmpty()) {
                    PaymentMethodUiState.Empty
                } else {
                    PaymentMethodUiState.Active(
                        filteredPaymentMethods,
                        prevCheckoutSavedMethod,
                    )
                }
            } catch (e: Throwable) {
                // Any throwable from either fetch or from the mapping ends up here as Error with
                // that cause.
                paymentMethodsFlow.value = PaymentMethodUiState.Error(e)
            }
        }
    }
}
