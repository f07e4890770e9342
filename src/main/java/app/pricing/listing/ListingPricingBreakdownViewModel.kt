/*
 * Loads a listing's price breakdown and exposes it as a state flow that is loading, a breakdown or
 * an error. Each load call cancels the previous job and resets the state to loading on the main
 * dispatcher. It then fetches the preferred currency and the breakdown on the IO dispatcher and
 * maps the result into UI state.
 */
package app.pricing.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.user.currency.PreferredCurrencyManager
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.pricing.ListingPriceBreakdown
import Gn.GetListingPriceBreakdownImpl as GetListingPriceBreakdown
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pricing.PriceBreakdownResult

internal class ListingPricingBreakdownViewModel(
    private val pricingRepository: GetListingPriceBreakdown,
    private val dispatchers: CoroutineDispatchers,
    private val preferredCurrencyManager: PreferredCurrencyManager,
) : ViewModel() {

    sealed interface UiState {
        object LoadingState : UiState
        data class Breakdown(val breakdown: ListingPriceBreakdown) : UiState
        data class Error(val cause: Exception) : UiState
    }

    /**
     * Starts in LoadingState, so collectors see loading before the first load call finishes.
     */
    private val mutableState = MutableStateFlow<UiState>(UiState.LoadingState)

    val uiState = mutableState

    private var loadJob: Job? = null

    fun load(id: ID, listingHash: String, quantity: Int) {
        // Cancelling the earlier job stops a slower, older request from overwriting the state set
        // by a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatchers.main) {
            mutableState.value = UiState.LoadingState

            // The currency lookup and the breakdown call both run on the IO dispatcher, and
            // execution returns to main to publish the result.
            val result = withContext(dispatchers.io) {
                val targetCurrency = preferredCurrencyManager.getPreferredCurrency()
                pricingRepository(id, listingHash, targetCurrency, quantity)
            }

            when (result) {
                is PriceBreakdownResult.Success -> {
                    mutableState.value = UiState.Breakdown(result.breakdown)
                }
                is PriceBreakdownResult.Error -> {
                    mutableState.value = UiState.Error(result.cause)
                }
            }
        }
    }
}
