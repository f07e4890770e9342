/*
 * Holds the checkout insurance state in a private MutableStateFlow that starts at Idle and exposes
 * it to observers as a read-only StateFlow, alongside the cart, insurance and tracking
 * dependencies it receives.
 */
package com.dallaza.android.feature.checkout.insurance

import androidx.lifecycle.ViewModel
import checkout.CartManager
import dispatchers.CoroutineDispatchers
import insurance.AddInsurance
import insurance.RemoveInsurance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import tracking.Orwell

class InsuranceViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val cartManager: CartManager,
    private val addInsurance: AddInsurance,
    private val removeInsurance: RemoveInsurance,
    private val orwell: Orwell
) : ViewModel() {
    // insurance state
    private val mutableInsuranceState = MutableStateFlow<InsuranceState>(InsuranceState.Idle)
    val insuranceState: StateFlow<InsuranceState> = mutableInsuranceState
}
