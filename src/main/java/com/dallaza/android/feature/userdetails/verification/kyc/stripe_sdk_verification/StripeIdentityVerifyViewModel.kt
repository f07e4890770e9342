/*
 * Fetches a Stripe client secret once, at creation, and publishes it as a Ready state on the state
 * stream.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.stripe_sdk_verification

import livedata.SingleLiveEvent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import identity.GetStripeClientSecret
import identity.StripeVerificationState

import identitydomain.GetStripeClientSecretUseCase

import kotlinx.coroutines.launch

import coroutines.CoroutineDispatchers

internal class StripeIdentityVerifyViewModel(
    private val dispatchers: CoroutineDispatchers,
    getClientSecret: GetStripeClientSecretUseCase,
) : ViewModel() {
    private val getClientSecret: GetStripeClientSecret = getClientSecret
    val state = SingleLiveEvent<StripeVerificationState>()
    init {
        // The fetch runs off the main thread inside viewModelScope, so it is cancelled if the view
        // model is cleared before it finishes.
        viewModelScope.launch(dispatchers.background) {
            val secret = getClientSecret()
            state.publish(StripeVerificationState.Ready(secret))
        }
    }
}
