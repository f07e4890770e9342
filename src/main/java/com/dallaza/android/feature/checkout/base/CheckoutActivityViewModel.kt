/*
 * Mirrors the cart expiration state into a state flow. Creating the ViewModel starts collecting
 * GetCartExpirationState.observe() in viewModelScope, and each emission is written to _state,
 * which stays null until the first one arrives.
 */
package com.dallaza.android.feature.checkout.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import expiration.GetCartExpirationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class CheckoutActivityViewModel constructor(
    private val getCartExpirationState: GetCartExpirationState
) : ViewModel() {

    private val _state = MutableStateFlow<GetCartExpirationState.ExpirationState?>(null)
    val state = _state

    init {
        viewModelScope.launch {
            getCartExpirationState.observe().collect {
                _state.value = it
            }
        }
    }
}
