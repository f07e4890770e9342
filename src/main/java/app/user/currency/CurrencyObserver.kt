package app.user.currency

import androidx.core.content.edit
import com.dallaza.android.core.model.Currency
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Syncs the stored preferred currency with the one of the logged-in user.
 */
internal class CurrencyObserver(private val manager: PreferredCurrencyManager) {

    suspend fun observe() {
        val onCurrency = FlowCollector<Currency?> {
            val storedCurrency = manager.readStoredCurrency()
            when {
                // Nothing stored yet: keep the user's currency
                storedCurrency == null && it != null -> manager.prefs.edit {
                    putString("key_preferred_currency_code", it.code)
                }
                // Stored currency differs from the user's one
                storedCurrency != null && storedCurrency != it -> withContext(manager.config.io) {
                    manager.saveUserPreferredCurrency(storedCurrency)
                }
            }
        }

        val currencyMapper = CurrencyMapper(onCurrency)

        // Each login starts a remote details fetch. Logouts and failed fetches emit nothing, and
        // equal currencies change nothing.
        manager.userManager.loggedInState().collect(NonNullFilter(CurrencyNotNullMapper(currencyMapper, manager)))
    }
}
