/*
 * Keeps the breakdown state for the selling price screen behind a read-only StateFlow. Each
 * refresh either resets to NotInitialized for a null price, or loads a breakdown off the main
 * thread and publishes it as Distribution or Error.
 */
package app.sellingprice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.pricing.ListingPriceDistribution
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.factory.CoroutineDispatchers
import pricing.PriceDistributionResult
import sell.flow.impl.GetActiveDraftPriceDistributionImpl

class SellingPriceDistributionViewModel(
    private val repository: GetActiveDraftPriceDistributionImpl,
    private val dispatcherProvider: CoroutineDispatchers
) : ViewModel() {

    sealed interface UiState {
        data object NotInitialized : UiState
        data class Distribution(val distribution: ListingPriceDistribution) : UiState
        data class Error(val cause: Exception) : UiState
    }

    private val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState.NotInitialized)
    val state = mutableState.asStateFlow()

    fun refreshWithSellingPrice(money: Money?) {
        viewModelScope.launch {
            // A null price discards any earlier breakdown or error and never reaches the
            // repository.
            money ?: run {
                mutableState.value = UiState.NotInitialized
                return@launch
            }
            // The repository call runs on the IO dispatcher, while the state is written back in
            // the viewModelScope context.
            val result = withContext(dispatcherProvider.io) {
                repository.execute(money)
            }
            when (result) {
                is PriceDistributionResult.Success -> {
                    mutableState.value = UiState.Distribution(result.breakdown)
                }

                is PriceDistributionResult.Error -> {
                    // The cause is kept in the state, though the error banner in this document
                    // shows only a fixed message.
                    mutableState.value = UiState.Error(result.cause)
                }
            }
        }
    }
}
