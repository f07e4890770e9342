/*
 * Reads and writes the Data of GetExchangeableCurrenciesQuery, whose single required field,
 * exchangeableCurrencies, is a list whose elements are each converted by currencyAdapters.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetExchangeableCurrenciesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.currencyAdapters
import com.dallaza.android.core.model.Currency
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

object GetExchangeableCurrenciesQuery_ResponseAdapter {

  /**
   * @see [GetExchangeableCurrenciesQuery.Data]
   */
  object Data : Adapter<GetExchangeableCurrenciesQuery.Data> {

    val RESPONSE_NAMES = listOf(
      "exchangeableCurrencies"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExchangeableCurrenciesQuery.Data {
      var _exchangeableCurrencies: List<Currency>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // currencyAdapters handles a single Currency, and list() applies it to every element of
          // the JSON array.
          0 -> _exchangeableCurrencies = currencyAdapters.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the name never appeared, missingField throws instead of returning an empty list.
      return GetExchangeableCurrenciesQuery.Data(
        exchangeableCurrencies = _exchangeableCurrencies ?: missingField(reader, "exchangeableCurrencies")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExchangeableCurrenciesQuery.Data) {
      writer.name("exchangeableCurrencies")
      // Writing uses the same element adapter as reading, so each Currency is written by
      // currencyAdapters.
      currencyAdapters.list().toJson(writer, customScalarAdapters, value.exchangeableCurrencies)
    }
  }
}
