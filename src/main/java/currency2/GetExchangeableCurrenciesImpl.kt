/*
 * Queries the API for exchangeable currencies and turns any exception into a Failure result
 * instead of throwing.
 */
package currency2

import apollo.GetExchangeableCurrenciesQuery
import com.dallaza.android.data.api.DallaZaApi
import event.listing.CurrenciesResult

class GetExchangeableCurrenciesImpl(private val service: DallaZaApi) {
    suspend fun getCurrencies(): CurrenciesResult = try {
        val query = GetExchangeableCurrenciesQuery()
        val response = service.queryOrThrow(query)
        // The response data is cast to the query's Data type. A failed cast is caught below and
        // returned as Failure.
        val currencies = (response.data as GetExchangeableCurrenciesQuery.Data).exchangeableCurrencies
        CurrenciesResult.Success(currencies)
    } catch (e: Exception) {
        CurrenciesResult.Failure(e)
    }
}
