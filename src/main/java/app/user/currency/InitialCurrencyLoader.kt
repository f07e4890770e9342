/*
 * Fetches the currency list on the manager's io context, then stores it on the manager.
 */
package app.user.currency

import event.listing.CurrenciesResult
import kotlinx.coroutines.withContext

/**
 * Loads the supported currencies into the manager.
 */
internal class InitialCurrencyLoader(private val manager: PreferredCurrencyManager) {

    suspend fun load() {
        val result = withContext(manager.config.io) {
            manager.ratesProvider.getCurrencies()
        }
        // Any non-success result stores null, overwriting any earlier list.
        manager.supportedCurrencies = (result as? CurrenciesResult.Success)?.currencies
    }
}
