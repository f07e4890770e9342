/*
 * Result of loading currencies: either the list, or the exception that caused the failure.
 */
package evleza

import com.dallaza.android.core.model.Currency

internal sealed interface CurrencyResult {

    data class Success(val currencies: List<Currency>) : CurrencyResult

    data class Error(val cause: Exception) : CurrencyResult
}
