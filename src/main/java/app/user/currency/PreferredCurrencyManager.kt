/*
 * Resolves the currency to show: a code stored in SharedPreferences, else the default locale's
 * currency, kept only if listed in supportedCurrencies and otherwise replaced by euro.
 * Construction launches an InitialCurrencyLoader and a CurrencyObserver in GlobalScope, each given
 * this manager and neither awaited.
 */
package app.user.currency

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.content.SharedPreferences
import com.dallaza.android.core.model.Currency
import com.dallaza.android.data.api.DallaZaApi
import userdetails.GetLoggedInUserDetails
import currency2.GetExchangeableCurrenciesImpl
import app.factory.CoroutineDispatchers
import java.util.Locale

class PreferredCurrencyManager(
    private val defaultLocale: Locale,
    internal val userManager: UserManager,
    internal val userRepository: GetLoggedInUserDetails,
    internal val prefs: SharedPreferences,
    internal val dallaZaApi: DallaZaApi,
    internal val ratesProvider: GetExchangeableCurrenciesImpl,
    internal val config: CoroutineDispatchers
) {

    /**
     * Starts null; null and empty both make isSupportedCurrency false, so getPreferredCurrency
     * returns euro until a non-empty list is assigned.
     */
    internal var supportedCurrencies: List<Currency>? = null

    init {
        GlobalScope.launch { InitialCurrencyLoader(this@PreferredCurrencyManager).load() }
        GlobalScope.launch { CurrencyObserver(this@PreferredCurrencyManager).observe() }
    }

    fun getPreferredCurrency(): Currency {
        // Example: supported [EUR, GBP], nothing stored, Swiss default locale gives CHF, not
        // listed, so euro is returned.
        val preferredCurrency = readStoredCurrency() ?: parseCurrency(defaultLocale)
        return if (isSupportedCurrency(preferredCurrency)) preferredCurrency else Currency.euro()
    }

    fun readStoredCurrency(): Currency? {
        val preferredCurrencyCode = prefs.getString("key_preferred_currency_code", null)
        return preferredCurrencyCode?.let {
            // The stored value must be an ISO 4217 code for getInstance to accept it.
            val currency = java.util.Currency.getInstance(it)
            Currency(currency.currencyCode, currency.symbol)
        }
    }

    private fun parseCurrency(locale: Locale): Currency {
        val currency = try {
            java.util.Currency.getInstance(locale)
        } catch (exception: Exception) {
            java.util.Currency.getInstance("EUR")
        }

        return Currency(currency.currencyCode, currency.symbol)
    }

    fun isSupportedCurrency(currency: Currency): Boolean {
        val supportedCurrencies = supportedCurrencies ?: return false
        return if (supportedCurrencies.isEmpty()) {
            return false
        } else {
            supportedCurrencies.any { it.code == currency.code }
        }
    }
}
