/*
 * Drives the cart step of checkout. getCartRemote shows Loading, fetches the cart, signals
 * paymentRequired when the cart has a paymentId, and then relies on the collector started by
 * updateCheckoutFlow to fill cartState from cartManager.cartUpdates(). Both success and failure
 * end by reporting the cached cart to the checkout tracker. onContinue asks the state machine for
 * the step after Cart and sends it through navigationStep, or sends the failure through
 * errorMessages.
 */
package com.dallaza.android.feature.checkout.cart.ui.viewmodel

import analytics.Orwell
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cartstate.CartState
import checkout.CartManager
import checkout.CheckoutFlowStateMachine
import checkout.requiresPaymentUpdate
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import navigation.CheckoutStep
import tracking.toTrackedTickets

class CartViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val checkoutFlowStateMachine: CheckoutFlowStateMachine,
    private val cartManager: CartManager,
    private val orwell: Orwell
) : ViewModel() {
    private val _cartState = MutableStateFlow<CartState>(CartState.Initial)
    val cartState = _cartState
    val navigationStep = SingleLiveEvent<CheckoutStep>()
    val paymentRequired = SingleLiveEvent<Unit>()
    val errorMessages = SingleLiveEvent<String>()

    /**
     * Gates continue tracking, so trackContinue fires only on the first onContinue call in this
     * ViewModel's lifetime.
     */
    private var firstLoad = true

    /**
     * Kept so updateCheckoutFlow can cancel the running collector before it starts another.
     */
    private var cartUpdatesJob: Job? = null

    fun getCartRemote() {
        viewModelScope.launch(coroutineDispatchers.io) {
            _cartState.value = CartState.Loading
            try {
                val cart = cartManager.fetchCart().cart
                // The mapped state is used only to check for a paymentId; _cartState is set by the
                // collector that updateCheckoutFlow starts.
                val cartState = CartState.fromCart(cart)
                if (cartState is CartState.Content && cartState.cart.paymentId != null) {
                    paymentRequired.send(Unit)
                }
                updateCheckoutFlow()
            } catch (e: Throwable) {
                _cartState.value = CartState.Error
                updateCheckoutFlow()
            }
            // Reads the cached cart rather than the fetched one; with no cached cart the tracker
            // receives nulls.
            val cart = cartManager.cachedCart().cart
            orwell.checkoutTracker.setCartTickets(cart?.let(::toTrackedTickets))
            orwell.checkoutTracker.trackCartViewed(
                ticketTrackerTickets = cart?.let(::toTrackedTickets),
                currency = null,
                cartId = cart?.id
            )
        }
    }

    /**
     * Makes the cancel-and-replace of cartUpdatesJob atomic when several getCartRemote coroutines
     * on the io dispatcher reach it at once.
     */
    @Synchronized
    private fun updateCheckoutFlow() {
        // Only one collector at a time: a new call replaces the previous one.
        cartUpdatesJob?.cancel()
        cartUpdatesJob = viewModelScope.launch(coroutineDispatchers.io) {
            // Each emission replaces the cart state.
            cartManager.cartUpdates().collect { result ->
                _cartState.value = CartState.fromCart(result.cart)
            }
        }
    }

    fun onContinue() {
        if (firstLoad) {
            firstLoad = false

            val cart = cartManager.cachedCart().cart
            // This is false when the cached cart, its payment method or its fields are missing.
            val paymentUpdateRequired = cartManager.cachedCart().cart?.paymentMethod?.fields?.let {
                requiresPaymentUpdate(it)
            } ?: false
            orwell.checkoutTracker.trackContinue(
                tickets = cart?.let(::toTrackedTickets),
                currency = cart?.totalPrice?.currency?.code,
                id = cart?.id,
                requiresPaymentUpdate = paymentUpdateRequired
            )
        }
        viewModelScope.launch(coroutineDispatchers.io) {
            try {
                val requestFlowUpdate = checkoutFlowStateMachine.requestFlowUpdate(CheckoutStep.Cart)
                if (requestFlowUpdate.step == CheckoutStep.None) {
                    // No step to continue to: reload the cart.
                    getCartRemote()
                }

                // The step is sent even when it is None; at that point getCartRemote has only
                // launched its reload.
                navigationStep.send(requestFlowUpdate.step)
            } catch (e: Throwable) {
                // A failure from the state machine is reported as a message instead of navigating.
                errorMessages.send(e.message ?: "")
            }
        }
    }
}
