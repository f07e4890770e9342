/*
 * Loads a listing's price breakdown off the main thread and publishes the result through a state
 * flow that starts as Idle. Each loadBreakdown call builds request parameters that include the
 * user's preferred currency, then calls the use case. It then replaces the state with either the
 * breakdown or the error.
 */
package com.dallaza.android.feature.pricinginfo.listing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dallaza.android.core.model.pricing.ListingPriceBreakdown

import pricing.GetListingPriceBreakdownUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import currency.PreferredCurrencyManager

import dispatchers.CoroutineDispatchers

class ListingPricingInfoViewModel(
    private val getListingPriceBreakdown: GetListingPriceBreakdownUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val preferredCurrencyManager: PreferredCurrencyManager
) : ViewModel() {

    private val mutableState = MutableStateFlow<State>(State.Idle)
    val state: MutableStateFlow<State> = mutableState

    /**
     * Each call launches its own coroutine on the io dispatcher and sets no loading state, so the
     * previous state stays in place until this call finishes. When calls overlap, whichever
     * finishes last decides the final state.
     */
    fun loadBreakdown(quantity: Int, listingId: String, listingHash: String) {
        viewModelScope.launch(coroutineDispatchers.io) {
            val listingPriceBreakdown: Result<ListingPriceBreakdown> = getListingPriceBreakdown(
                GetPriceBreakdownParams(
                    quantity = quantity,
                    listingId = listingId,
                    tickets = listOf(ListingSelection(listingHash, quantity)),
                    preferredCurrencyCode = preferredCurrencyManager.preferredCurrencyCode
                )
            )
            listingPriceBreakdown.onOk { breakdown ->
                mutableState.value = State.Breakdown(breakdown)
            }.onErr { e ->
                mutableState.value = State.Error(e)
            }
        }
    }

    sealed interface State {
        object Idle : State
        data class Breakdown(val breakdown: ListingPriceBreakdown) : State
        data class Error(val cause: Exception) : State
    }
}
