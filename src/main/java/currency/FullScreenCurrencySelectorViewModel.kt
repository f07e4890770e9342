/*
 * Loads either the supported or the exchangeable currencies from CurrencyRepository and exposes
 * the outcome as a read-only StateFlow of ViewState. The state starts as Loading. Each reload call
 * launches a coroutine in viewModelScope that replaces the state with Success or Error once the
 * repository returns a result.
 */
package currency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.Currency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FullScreenCurrencySelectorViewModel(
    private val settings: CoroutineDispatchers?,
    private val currencyRepository: CurrencyRepository,
) : ViewModel() {
    private val uiState = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiStateFlow = uiState.asStateFlow()

    fun reload(selectionMode: ListType) {
        // Earlier loads are neither cancelled nor queued, so when reload runs twice, the result
        // that finishes last is the one that stays.
        viewModelScope.launch {
            val result = when (selectionMode) {
                ListType.SUPPORTED -> currencyRepository.getSupportedCurrencies()
                ListType.EXCHANGE -> currencyRepository.getExchangeableCurrencies()
            }

            when (result) {
                is CurrencyRepository.CurrencyResult.Currencies -> uiState.value =
                    ViewState.Success(currencies = result.currencies)

                is CurrencyRepository.CurrencyResult.Error -> uiState.value =
                    ViewState.Error(cause = result.cause)
            }
        }
    }

    sealed interface ViewState {
        data object Loading : ViewState
        data class Success(val currencies: List<Currency>) : ViewState
        data class Error(val cause: Throwable) : ViewState
    }
}
