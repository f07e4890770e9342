/*
 * Drives the checkout screen: it loads the cart, consents and user details into a state flow,
 * starts payment, and sends one-off UI events through a shared flow. loadCheckoutState fetches the
 * cart, consents and user details on the IO dispatcher, showing Idle and then Success or Failure.
 * checkoutPayment reuses the cart from a Success state or fetches it again, sends a tracking event
 * and starts payment. On success it also schedules status work, and emitPaymentResult turns the
 * outcome into an event. The emailVerified flag is shared with verifyEmailClick, which sets it so
 * later loads report that a verification email was sent.
 */
package app.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.CartAnalyticsMapper.buildCartItemProperties
import app.cart.hasTalriTro
import app.cart.result.CartResult
import app.cart.result.PaymentRedirect
import app.factory.CoroutineDispatchers
import app.logging.Logger2
import app.payment2.UserDetailsResult
import app.payment2.isSavedCreditCard
import checkout.actions.GetCartImpl
import checkout.actions.StartPaymentImpl
import consent.UserConsentRepository
import consent.hasEmailCuratedUpdates
import com.dallaza.android.core.model.Cart
import com.dallaza.android.exception.UserLoggedOutException
import com.dallaza.android.tracking.source.Checkout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import outcome.DetailsResult
import payment.status.PaymentStatusWorkScheduler
import ui.button.ButtonState
import userdetails.GetLoggedInUserDetails
import userdetails.PhoneDependencies
import app.tracking2.TrackingSinks

class CheckoutViewModel(
    internal val dispatchers: CoroutineDispatchers,
    private val cartRepository: GetCartImpl,
    internal val userRepository: GetLoggedInUserDetails,
    internal val verificationRepository: PhoneDependencies,
    internal val orwell: TrackingSinks,
    internal val communicationRepository: UserConsentRepository,
    private val paymentRepository: StartPaymentImpl,
    private val paymentTaskController: PaymentStatusWorkScheduler,
    internal val logger: Logger2
) : ViewModel() {
    /**
     * Starts as Loading; the load and verify flows set Idle while they work, then Success or
     * Failure.
     */
    internal val mutableState = MutableStateFlow<UserDetailsResult>(UserDetailsResult.Loading)
    val state: MutableStateFlow<UserDetailsResult> = mutableState

    /**
     * Built with no replay or buffer, so an event emitted while nothing collects is lost, and emit
     * suspends until every active collector has taken it.
     */
    internal val events = MutableSharedFlow<CheckoutEvent>()
    val eventFlow: SharedFlow<CheckoutEvent> = events.asSharedFlow()

    internal val buttonState = MutableStateFlow(ButtonState.Enabled)
    val buttonStateFlow = buttonState.asStateFlow()

    /**
     * Set by verifyEmailClick after a successful request; each load copies it into
     * emailVerificationSent, so a reload keeps showing that the email was sent.
     */
    internal var emailVerified: Boolean = false

    /**
     * Nothing in this class changes it, so every load passes true as consentGiven.
     */
    private var isEmailEditable = true

    init {
        // Sends the screen-view event once per ViewModel instance, with no properties.
        orwell.checkoutEvents.tracker(
            listOf(
                "rudder_screen"
            ),
            "Checkout",
            emptyMap()
        )
    }

    /**
     * A Pending result becomes StartPaymentFailed with its redirectUrl; for a missing cart that
     * value is the text "Cart is null".
     */
    internal suspend fun emitPaymentResult(result: PaymentRedirect) {
        when (result) {
            is PaymentRedirect.Success -> {
                events.emit(CheckoutEvent.StartPaymentSucceeded(result.paymentHash, result.redirectUrl))
            }
            is PaymentRedirect.Pending -> {
                events.emit(CheckoutEvent.StartPaymentFailed(result.redirectUrl))
            }
        }
    }

    /**
     * Uses the cart already held in a Success state to avoid another request; otherwise it fetches
     * again, and both LoggedOut and Error count as no cart.
     */
    suspend fun checkoutPayment(): PaymentRedirect {
        val cartToCheckout =
            (mutableState.value as? UserDetailsResult.Success)?.cart ?:
            when (val result = cartRepository.execute()) {
                CartResult.LoggedOut -> null
                is CartResult.Error -> null
                is CartResult.Success -> result.cart.getOrNull()
            }

        // With no cart, neither the tracking event nor the payment call happens.
        if (cartToCheckout == null) {
            return PaymentRedirect.Pending("Cart is null")
        }

        // True only when the method is a credit or debit card whose fields mark it as saved; a
        // null paymentMethod gives false and a null label.
        val isSaved = cartToCheckout.paymentMethod?.isCreditDebitCard == true && cartToCheckout.paymentMethod?.fields?.isSavedCreditCard() == true
        val paymentMethodName = cartToCheckout.paymentMethod?.label

        // crossSellProducts holds the MissedEventCover text only for a non-empty insuranceItems
        // list, else null; currency is null when totalPrice is missing.
        val properties = mapOf(
            Pair("isSavedCreditCard", isSaved),
            Pair("cartId", cartToCheckout.id),
            Pair("paymentMethodName", paymentMethodName),
            Pair("products", buildCartItemProperties(cartToCheckout)),
            Pair("crossSellProducts", cartToCheckout.insuranceItems?.takeIf { it.isNotEmpty() }?.let { Checkout.CrossSellProducts.MissedEventCover.text }),
            Pair("currency", cartToCheckout.totalPrice?.currency?.code)
        )

        orwell.checkoutEvents.tracker(
            listOf(
                "rudder_event",
            ),
            "Checkout Payment Started",
            properties
        )

        // The tracking event above is sent before this call, so it is recorded even when payment
        // does not succeed; status work is queued only for Success, keyed by paymentHash.
        val result = paymentRepository.execute()
        if (result is PaymentRedirect.Success) {
            paymentTaskController.enqueue(result.paymentHash, cartToCheckout.hasTalriTro())
        }
        return result
    }

    /**
     * Returns at once; the work runs on the IO dispatcher in viewModelScope and is cancelled when
     * the ViewModel is cleared.
     */
    fun loadCheckoutState() {
        viewModelScope.launch(dispatchers.io) {
            mutableState.value = UserDetailsResult.Idle
            val cartToCheckout: Cart? = when (val result = cartRepository.execute()) {
                CartResult.LoggedOut -> null
                is CartResult.Error -> null
                is CartResult.Success -> result.cart.getOrNull()
            }
            // A logged-out cart and a cart error both end as the same UserLoggedOutException
            // failure.
            if (cartToCheckout == null) {
                mutableState.value = UserDetailsResult.Failure(UserLoggedOutException())
                return@launch
            }
            // A failed consents call is treated as no preferences instead of stopping the load.
            val communicationPreferences = (communicationRepository.getConsents() as? UserConsentRepository.ConsentResult.Success)?.preferences.orEmpty()
            // Cached details win. A remote error is reported as a Failure state.
            val userDetail = userRepository.getCachedUserDetails() ?: when (val result = userRepository.fetchRemoteUserDetails()) {
                is DetailsResult.Success -> result.userDetails
                is DetailsResult.Error -> {
                    mutableState.value = UserDetailsResult.Failure(UserLoggedOutException())
                    return@launch
                }
            }
            // emailVerified here only means an email is present; emailVerificationSent comes from
            // the emailVerified field.
            mutableState.value = UserDetailsResult.Success(
                cart = cartToCheckout,
                email = userDetail.email,
                emailVerified = userDetail.email != null,
                emailVerificationSent = emailVerified,
                canGoToPayment = true,
                showFailureWarning = false,
                showConsentCheckbox = !communicationPreferences.hasEmailCuratedUpdates(),
                consentGiven = isEmailEditable
            )
        }
    }

}
