/*
 * Queries the supported currencies and returns them as Success, or returns Error carrying any
 * exception thrown along the way.
 */
package currency2

import apollo.GetSupportedCurrenciesQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import evleza.CurrencyResult

class GetSupportedCurrenciesImpl(private val dallaZa: DallaZaApi
) {
    internal suspend fun execute(): CurrencyResult = try {
        val query = GetSupportedCurrenciesQuery()
        val response = dallaZa.query(query)
        // A missing inner list becomes an empty list, so Success can carry no currencies.
        val currencies = response.data.supportedCurrencies.supportedCurrencies?.toList().orEmpty()
        CurrencyResult.Success(currencies)
    } catch (e: Exception) {
        CurrencyResult.Error(e)
    }
}
