/*
 * Adapts a currency collector so it accepts successful details results, and forwards only the
 * user's preferred currency, which may be null.
 */
package app.user.currency

import com.dallaza.android.core.model.Currency
import kotlinx.coroutines.flow.FlowCollector
import outcome.DetailsResult

internal class CurrencyMapper(private val upstream: FlowCollector<Currency?>) : FlowCollector<DetailsResult.Success> {

    override suspend fun emit(value: DetailsResult.Success) {
        val currency = value.userDetails.preferredCurrency
        upstream.emit(currency)
    }
}
