/*
 * Drives the checkout screen by loading the cart, marketing consent and user details, then turning
 * every cart update into a Content state. getCheckoutState sets Loading, then Content for each
 * cart event, or Error if any step throws. Navigation and messages are one-shot events for the UI.
 * The checkout screen view is tracked once, when the ViewModel is created.
 */
package com.dallaza.android.feature.checkout.checkout.ui

import analytics.Orwell
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cart.CartChanges.CartEvent
import cartdata.DefaultCartManager
import cartmanager.CartManager
import com.dallaza.android.feature.checkout.insurance.InsuranceState
import common.SingleLiveEvent
import consent.ConsentType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import navigation.NavigationEvent
import threading.CoroutineDispatchers
import user.StartVerifyEmail
import user.UserConsent
import user.UserDetailsProvider
import userdata.GetLoggedInUserDetails
import userdata.StartVerifyEmailUseCase
import userdata.UserConsentUseCase

internal class CheckoutViewModel(
  private val dispatchers: CoroutineDispatchers,
  cartManager: DefaultCartManager,
  getLoggedInUserDetails: GetLoggedInUserDetails,
  startVerifyEmail: StartVerifyEmailUseCase,
  userConsent: UserConsentUseCase,
  orwell: Orwell,
  private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

  private val cartManager: CartManager = cartManager
  private val getLoggedInUserDetails: UserDetailsProvider = getLoggedInUserDetails
  private val startVerifyEmail: StartVerifyEmail = startVerifyEmail
  private val userConsent: UserConsent = userConsent

  private val stateFlow = MutableStateFlow<CheckoutState>(CheckoutState.Idle)
  val state: StateFlow<CheckoutState> = stateFlow
  val navigation = SingleLiveEvent<NavigationEvent>()
  val messages = SingleLiveEvent<String>()
  private var isFirstLoad = true
  /**
   * Copied into every Content state; nothing in this class assigns it again.
   */
  private var isGuestCheckout = false

  init {
    orwell.ticketTracker.trackCheckoutScreen()
  }

  fun getCheckoutState() {
    // Runs on the io dispatcher inside viewModelScope. Each call launches a separate collector
    // writing to the same state.
    viewModelScope.launch(dispatchers.io) {
      stateFlow.value = CheckoutState.Loading
      try {
        // Loading the cart, fetching consent and getting the user run in order. If any of them
        // throws, collection never starts and the state becomes Error.
        cartManager.loadCart()
        val consentState = userConsent.fetch()
        // The cached user is used when present; otherwise a fetch runs, and a Failure rethrows its
        // error into the catch below.
        val userDetails = getLoggedInUserDetails.current() ?: when (
          val result = getLoggedInUserDetails.fetch()
        ) {
          is UserDetailsProvider.Result.Success -> result.user
          is UserDetailsProvider.Result.Failure -> throw result.error
        }

        // Collection lasts as long as the cart stream. Consent and user details are read once, so
        // later cart events reuse those values.
        cartManager.observeCart().asFlow().collect(
          object : FlowCollector<CartEvent> {
            override suspend fun emit(value: CartEvent) {
              stateFlow.value = CheckoutState.Content(
                cart = requireNotNull(value.cart),
                email = userDetails.email,
                isEmailVerified = userDetails.isEmailVerified,
                isVerifyingEmail = false,
                isGuestCheckout = isGuestCheckout,
                showHasTicketsBanner = true,
                subscribeToMarketing = consentState is UserConsent.State.Loaded &&
                  consentState.consents.none { it.type == ConsentType.MARKETING_EMAIL },
                isFirstLoad = isFirstLoad,
                insuranceState = InsuranceState.None,
              )
            }
          },
        )
      } catch (e: Exception) {
          stateFlow.value = CheckoutState.Error(e)
      }
    }
  }
}
