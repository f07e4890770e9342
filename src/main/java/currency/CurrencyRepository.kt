/*
 * Fetches the supported and the exchangeable currency lists on the IO dispatcher and keeps each
 * successful list in memory, translating both sources' result types into one CurrencyResult. Each
 * getter returns its own cached list when present, so after one success its source is not called
 * again. Errors are passed through uncached, so the next call retries.
 */
package currency

import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.Currency
import currency2.GetExchangeableCurrenciesImpl
import currency2.GetSupportedCurrenciesImpl
import event.listing.CurrenciesResult
import kotlinx.coroutines.withContext
import evleza.CurrencyResult as EvleZaResult

class CurrencyRepository constructor(
    private val supportedCurrenciesSource: GetSupportedCurrenciesImpl,
    private val exchangeableCurrenciesSource: GetExchangeableCurrenciesImpl,
    private val dispatchers: CoroutineDispatchers
) {

    sealed interface CurrencyResult {
        data class Currencies(val currencies: List<Currency>) : CurrencyResult
        data class Error(val cause: Exception) : CurrencyResult
    }

    /**
     * Holds the exchangeable list; currencies below holds the supported list.
     */
    private var cachedCurrencies: List<Currency>? = null
    private var currencies: List<Currency>? = null

    suspend fun getSupportedCurrencies(): CurrencyResult {
        currencies?.let { return CurrencyResult.Currencies(it) }

        // withContext runs the source call on dispatchers.io and resumes here with its result.
        return when (val result = withContext(dispatchers.io) { supportedCurrenciesSource.execute() }) {
            is EvleZaResult.Success -> {
                currencies = result.currencies
                CurrencyResult.Currencies(result.currencies)
            }
            is EvleZaResult.Error -> CurrencyResult.Error(result.cause)
        }
    }

    suspend fun getExchangeableCurrencies(): CurrencyResult {
        cachedCurrencies?.let { return CurrencyResult.Currencies(it) }

        return when (val result = withContext(dispatchers.io) { exchangeableCurrenciesSource.getCurrencies() }) {
            is CurrenciesResult.Success -> {
                cachedCurrencies = result.currencies
                CurrencyResult.Currencies(result.currencies)
            }

            is CurrenciesResult.Failure -> CurrencyResult.Error(result.cause)
        }
    }
}
