package currency3

import java.util.Currency

object CurrencyDigits {
    // Fraction digits to use instead of the currency's own default
    private val digitsByCurrencies = mapOf(
        setOf("UGX", "AFN", "ALL", "AMD", "COP", "IDR", "ISK", "PKR", "LBP", "MMK", "LAK", "RSD") to 2,
    )

    /**
     * Codes are upper-cased before lookup; a code in no set falls back to the currency's own
     * default digits.
     */
    fun getFractionDigits(currency: Currency): Int {
        return digitsByCurrencies.filterKeys { currency.currencyCode.uppercase() in it }
            .map { it.value }
            .firstOrNull()
            ?: currency.defaultFractionDigits
    }
}
