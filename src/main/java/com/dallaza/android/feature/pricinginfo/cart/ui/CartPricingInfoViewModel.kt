/*
 * Fetches the cart's price breakdown once, when the view model is created, and publishes the
 * result as a state flow. The fetch runs on the io dispatcher. The state starts at Idle and is
 * replaced once by either Breakdown or Error, with no retry.
 */
package com.dallaza.android.feature.pricinginfo.cart.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cartpricing.GetCartPricingBreakdown
import com.dallaza.android.core.model.pricing.ListingPriceBreakdown
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

public class CartPricingInfoViewModel(
    private val getCartPricingBreakdown: GetCartPricingBreakdown,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Not sealed, so a when expression over this type needs an else branch.
     */
    public interface PricingInfoState {
        public object Idle : PricingInfoState
        public data class Breakdown(val breakdown: ListingPriceBreakdown) : PricingInfoState
        public data class Error(val cause: Exception) : PricingInfoState
    }

    private val mutableState = MutableStateFlow<PricingInfoState>(PricingInfoState.Idle)
    public val state: StateFlow<PricingInfoState> = mutableState

    init {
        viewModelScope.launch(coroutineDispatchers.io) {
            // fold runs exactly one branch, so the state leaves Idle once the call returns. If the
            // view model is cleared first, viewModelScope cancels the coroutine and the state
            // stays Idle.
            getCartPricingBreakdown().fold(
                onSuccess = { breakdown ->
                    mutableState.value = PricingInfoState.Breakdown(breakdown)
                },
                onFailure = { cause ->
                    mutableState.value = PricingInfoState.Error(cause)
                },
            )
        }
    }
}
