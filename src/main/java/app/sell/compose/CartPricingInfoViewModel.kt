/*
 * Loads a cart pricing breakdown and exposes it as a state flow that starts as LoadingState.
 * load() runs once on creation and again whenever it is called: it resets the state to
 * LoadingState, calls the repository on the io dispatcher, and publishes either Breakdown or
 * Error.
 */
package app.sell.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import cart.pricing.GetCartPricingBreakdown
import cart.pricing.GetCartPricingBreakdown.Result
import com.dallaza.android.core.model.pricing.ListingPriceBreakdown
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CartPricingInfoViewModel @Inject constructor(
    private val repository: GetCartPricingBreakdown,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val mutableState = MutableStateFlow<PricingInfoState>(PricingInfoState.LoadingState)
    /**
     * This is the same flow instance as mutableState, exposed with the MutableStateFlow type.
     */
    val state: MutableStateFlow<PricingInfoState> = mutableState

    init {
        load()
    }

    /**
     * Each call launches a new coroutine and does not cancel earlier ones, so when calls overlap,
     * the last one to finish sets the state.
     */
    fun load() {
        viewModelScope.launch(dispatchers.main) {
            mutableState.value = PricingInfoState.LoadingState
            // The repository call runs on io; the result is written back on
            // main.
            when (val result = withContext(dispatchers.io) { repository.execute() }) {
                is Result.Success -> mutableState.value = PricingInfoState.Breakdown(result.breakdown)

                is Result.Error -> mutableState.value = PricingInfoState.Error(result.cause)
            }
        }
    }

    sealed interface PricingInfoState {
        object LoadingState : PricingInfoState
        data class Breakdown(val breakdown: ListingPriceBreakdown) : PricingInfoState
        data class Error(val cause: Exception) : PricingInfoState
    }
}
