/*
 * Holds the state of a screen for editing a listing's selling price as a read-only StateFlow that
 * starts as Empty. A private suspend helper asks the distribution use case's repository for a
 * distribution at a price given in cents. It then replaces the state with a ListingPricing for
 * that price, carrying the distribution on success or null on failure. acknowledgeSaveError clears
 * only the save error of an existing ListingPricing state, switching to the main dispatcher to do
 * so.
 */
package com.dallaza.android.feature.edit_listing.price

import Fg.GetListingPriceDistribution
import Fg.UpdateListingSellingPrice
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.pricing.ListingPriceDistribution
import ee.ListingPriceDistributionUseCase.SellingPriceResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ze.CoroutineDispatchers

class EditSellingListingPriceViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val updateListingSellingPrice: UpdateListingSellingPrice,
    private val getListingPriceDistribution: GetListingPriceDistribution
) : ViewModel() {
    /**
     * A SharedFlow built with default arguments has no replay, so a Unit emitted while nobody
     * collects is lost.
     */
    val events = MutableSharedFlow<Unit>()
    sealed interface UiState {
        object Error : UiState
        // loading and saveError default to false and null, so states built without naming them
        // carry no save error and no loading flag.
        data class ListingPricing(
            val listingId: String,
            val listingHash: String,
            val currentPriceAmountCents: Int?,
            val currency: Currency,
            val distribution: ListingPriceDistribution?,
            val loading: Boolean = false,
            val saveError: String? = null
        ) : UiState
        object Empty : UiState
    }
    private val uiState = MutableStateFlow<UiState>(UiState.Empty)
    /**
     * The same MutableStateFlow is exposed under the read-only StateFlow type, so only this class
     * can change the state.
     */
    val stateFlow: StateFlow<UiState> = uiState
    // Loads the price distribution for the given price; on failure the pricing is shown without a distribution.
    private suspend fun updateSellingPrice(listingId: String, listingHash: String, priceAmountCents: Int, currency: Currency) {
        when (val result =
            getListingPriceDistribution.repository.updateSellingPrice(
                listingId, listingHash, Money(priceAmountCents, currency)
            )) {
            is SellingPriceResult.Success -> {
                // Both branches build a new ListingPricing instead of copying the old state, so
                // any earlier loading or saveError value is reset.
                uiState.value = UiState.ListingPricing(
                    listingId = listingId,
                    listingHash = listingHash,
                    currentPriceAmountCents = priceAmountCents,
                    currency = currency,
                    distribution = result.distribution
                )
            }
            is SellingPriceResult.Failure -> {
                uiState.value = UiState.ListingPricing(
                    listingId = listingId,
                    listingHash = listingHash,
                    currentPriceAmountCents = priceAmountCents,
                    currency = currency,
                    distribution = null
                )
            }
        }
    }
    /**
     * Does nothing unless the current state is ListingPricing; the copy keeps every other field
     * and only sets saveError to null.
     */
    fun acknowledgeSaveError() {
        (uiState.value as? UiState.ListingPricing)?.let {
            viewModelScope.launch(coroutineDispatchers.main) {
                uiState.value = it.copy(saveError = null)
            }
        }
    }
}
