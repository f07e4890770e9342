/*
 * Either a list of currencies, or a Failure (not Error) holding the exception.
 */
package event.listing

import com.dallaza.android.core.model.Currency

sealed class CurrenciesResult {
    data class Success(val currencies: List<Currency>) : CurrenciesResult()
    data class Failure(val cause: Exception) : CurrenciesResult()
}
