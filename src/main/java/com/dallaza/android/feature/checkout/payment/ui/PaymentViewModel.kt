package com.dallaza.android.feature.checkout.payment.ui

import analytics.Orwell
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import carts.CartManager
import carts.PaymentMethodFields
import checkout.ErrorType
import com.dallaza.android.core.model.Cart
import com.dallaza.android.tracking.source.Checkout.CrossSellProducts
import concurrency.CoroutineDispatchers
import events.SingleLiveEvent
import gateway.PaymentGateway
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import payment.ExecutePayment.PaymentResponse
import payment.ExecutePayment.PaymentState
import payment.ExecutePayment.PaymentStatus
import payment.PaymentOutcome
import tickets.TicketSyncer
import tracking.CartTrackingItems
import user.GetLoggedInUserDetails
import user.GiveConsent

class PaymentViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val orwell: Orwell,
    private val cartManager: CartManager,
    private val executePayment: PaymentGateway,
    private val getLoggedInUserDetails: GetLoggedInUserDetails,
    private val giveConsent: GiveConsent,
    private val syncTicketsInBackground: TicketSyncer,
    private val logger: Logger
) : ViewModel() {

    private val _status = MutableStateFlow<PaymentStatus>(PaymentStatus.Idle)

    /**
     * The payment status. A singular execute can result in multiple [PaymentStatus] states.
     */
    val status: StateFlow<PaymentStatus> = _status

    /**
     * Events carrying the state of the payment.
     */
    val paymentStates = SingleLiveEvent<PaymentState>()

    /**
     * Events carrying payment outcomes.
     */
    val paymentOutcomes = SingleLiveEvent<PaymentOutcome>()

    /**
     * The last pending payment state, reused by the next execution.
     */
    private var pendingPayment: PaymentState.Pending? = null

    /**
     * Events carrying errors.
     */
    val errorEvents = SingleLiveEvent<ErrorType>()

    /**
     * Events signalling completion of the payment flow.
     */
    val finishEvents = SingleLiveEvent<Unit>()

    private val _cartState = MutableStateFlow(Cart.EMPTY)

    /**
     * The cart state. See [com.dallaza.android.core.model.Cart].
     */
    val cartState: StateFlow<Cart> = _cartState

    /**
     * The cart currently being paid for.
     */
    private lateinit var cart: Cart

    private var paymentJob: Job? = null

    /**
     * Executes the payment workflow for the cart in the context of the activity.
     *
     * @param activity The current activity where the payment is initiated.
     */
    fun executePayment(activity: Context) {
        _status.value = PaymentStatus.Loading
        // Snapshot taken on the calling thread before launching, so this run uses the pending
        // state saved by an earlier run, not one the poll job below might store while this run is
        // in progress.
        val existingPendingPayment = pendingPayment

        viewModelScope.launch(dispatchers.io) {
            try {
                val cart = retrieveCart(false)
                val paymentId = cart.paymentId

                // Only one poll job runs at a time; calling execute again restarts it.
                paymentJob?.takeIf { it.isActive }?.cancel()
                // Launched separately so tracking and fetching the payment state run alongside the
                // payment request rather than delaying it.
                paymentJob = viewModelScope.launch(dispatchers.io) { pollPaymentStatus() }

                // A remembered pending payment is resumed instead of starting a new one, so a
                // missing paymentId does not matter on this path.
                if (existingPendingPayment != null) {
                    val pendingPaymentStatus =
                        handlePaymentResult(existingPendingPayment, activity)
                    _status.emit(pendingPaymentStatus)
                    return@launch
                }

                // No status is emitted here, only an error event.
                val nonNullablePaymentId = paymentId ?: run {
                    errorEvents.send(ErrorType.Cart)
                    return@launch
                }

                val paymentResponse = executePayment.initiatePayment(nonNullablePaymentId)
                if (paymentResponse is PaymentResponse.Pending) {
                    val pendingPayment = PaymentState.Pending(
                        expiresIn = paymentResponse.expiresIn,
                        paymentResult = paymentResponse.paymentResult
                    )
                    val pendingPaymentStatus = handlePaymentResult(pendingPayment, activity)
                    _status.emit(pendingPaymentStatus)
                } else {
                    val paymentStatus = executePayment.fetchPaymentStatus(nonNullablePaymentId)
                    _status.emit(paymentStatus)
                }
            } catch (e: Exception) {
                // Catches failures from every step, including the IllegalArgumentException that
                // retrieveCart throws when no cart is available; the message may be null.
                _status.emit(PaymentStatus.Failed(e.message))
            }
        }
    }

    /**
     * Retrieves the cart for the current checkout. Fetches it fresh if forceRefresh is true,
     * otherwise prefers the cached cart; falls back to the cached cart when fetching fails.
     */
    suspend fun retrieveCart(forceRefresh: Boolean): Cart {
        // With forceRefresh the network cart comes first and the cache is the backup; without it,
        // the order is reversed.
        return try {
            if (forceRefresh) {
                requireNotNull(cartManager.refreshCart().cart ?: cartManager.getCachedCart().cart)
            } else {
                requireNotNull(cartManager.getCachedCart().cart ?: cartManager.refreshCart().cart)
            }
        } catch (exception: Exception) {
            // Any fetch error falls back to the cache; if that is empty too, requireNotNull throws
            // to the caller.
            requireNotNull(cartManager.getCachedCart().cart)
        }.also {
            // Sets the lateinit cart that handlePaymentResult and pollPaymentStatus read, so both
            // must run only after this.
            cart = it
            _cartState.emit(it)
        }
    }

    private suspend fun handlePaymentResult(
        pendingPayment: PaymentState.Pending,
        activity: Context
    ): PaymentStatus {
        // The poll job may replace cart at any time through retrieveCart.
        val paymentMethod = cart.paymentMethod
        val paymentType = paymentMethod?.type
        val result = executePayment.completePendingPayment(activity, pendingPayment, paymentType)

        // Tickets are synced whatever the result.
        syncTicketsInBackground.sync()

        // A finished payment is no longer pending, so the next execution starts a new one.
        if (result is PaymentStatus.Success || result is PaymentStatus.Failed) {
            this.pendingPayment = null
        }

        if (result is PaymentStatus.Success) {
            orwell.checkout.trackPaymentSucceeded(
                cartId = cart.id,
                paymentMethod = cart.paymentMethod?.label,
                cartItems = CartTrackingItems.create(cart),
                currency = cart.totalPrice?.currency?.code,
                totalPrice = cart.totalPrice?.amountCents
            )
        } else if (result is PaymentStatus.Failed) {
            // After a failure, cartState is reloaded from the network.
            retrieveCart(forceRefresh = true)
        }
        return result
    }

    /**
     * Tracks the start of the payment and remembers the state if it is pending.
     */
    private suspend fun pollPaymentStatus(): PaymentState {
        retrieveCart(forceRefresh = false)

        val paymentMethod = cart.paymentMethod
        val fields = paymentMethod?.fields
        orwell.checkout.trackPaymentStarted(
            isSecure3d = paymentMethod != null && paymentMethod.isCreditDebitCard() &&
                    fields != null && PaymentMethodFields.isSecure3d(fields),
            cartId = cart.id,
            paymentMethod = paymentMethod?.label,
            cartItems = CartTrackingItems.create(cart),
            cartInsurance = cart.insuranceItems?.takeIf { it.isNotEmpty() }
                ?.let { CrossSellProducts.MissedEventCover.text },
            currency = cart.totalPrice?.currency?.code,
            totalPrice = cart.totalPrice?.amountCents
        )

        val state = executePayment.fetchPaymentState()
        // Only pending states are remembered, for reuse by the next executePayment.
        if (state is PaymentState.Pending) pendingPayment = state
        return state
    }
}
