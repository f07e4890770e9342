/*
 * Loads the price breakdown for one listing on demand and publishes it as a state flow.
 * loadBreakdown first looks up the preferred currency code, then requests the breakdown in that
 * currency with the listing page as its source, and finally writes Breakdown or Error. Each call
 * starts a new coroutine on the io dispatcher, so overlapping calls can finish in any order and
 * the last one to finish sets the state.
 */
package com.dallaza.android.feature.pricinginfo.listing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.pricing.ListingPriceBreakdown
import currency.PreferredCurrencyManager
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import listingpricing.GetListingPriceBreakdown
import pricing.ListingPriceBreakdownSource

public class ListingPricingBreakdownViewModel(
    private val getListingPriceBreakdown: GetListingPriceBreakdown,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val preferredCurrencyManager: PreferredCurrencyManager,
) : ViewModel() {

    /**
     * Not sealed, so consumers matching on it need an else branch.
     */
    public interface PricingBreakdownState {
        public object Idle : PricingBreakdownState
        public data class Breakdown(val breakdown: ListingPriceBreakdown) : PricingBreakdownState
        public data class Error(val cause: Exception) : PricingBreakdownState
    }

    private val mutableState = MutableStateFlow<PricingBreakdownState>(PricingBreakdownState.Idle)
    public val state: StateFlow<PricingBreakdownState> = mutableState

    /**
     * quantity, listingId and listingHash are passed to the request unchanged, and no promotion
     * type is applied. The state is not reset to Idle before a new request starts.
     */
    public fun loadBreakdown(
        quantity: Int,
        listingId: String,
        listingHash: String,
    ) {
        viewModelScope.launch(coroutineDispatchers.io) {
            // andThen runs the breakdown request only if the currency lookup succeeds. A failed
            // lookup skips the request and goes straight to onFailure, so the state ends as Error.
            preferredCurrencyManager.getPreferredCurrencyCode()
                .andThen { preferredCurrencyCode ->
                    getListingPriceBreakdown(
                        listingId = listingId,
                        listingHash = listingHash,
                        quantity = quantity,
                        currencyCode = preferredCurrencyCode,
                        promotionType = null,
                        source = ListingPriceBreakdownSource.ListingPage,
                    )
                }
                .fold(
                    onSuccess = { breakdown ->
                        mutableState.value = PricingBreakdownState.Breakdown(breakdown)
                    },
                    onFailure = { cause ->
                        mutableState.value = PricingBreakdownState.Error(cause)
                    },
                )
        }
    }
}
