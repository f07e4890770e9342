/*
 * Reads and writes the inner supportedCurrencies object. Its one field is a nullable list of
 * nullable currencies, decoded by the project's currencyAdapters. The Data adapter calls it for
 * the outer field of the same name.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetSupportedCurrenciesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.currencyAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object `GetSupportedCurrenciesQuery_ResponseAdapter$SupportedCurrencies` :
    Adapter<GetSupportedCurrenciesQuery.SupportedCurrencies> {
  val RESPONSE_NAMES: List<String> = listOf(
    "supportedCurrencies"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSupportedCurrenciesQuery.SupportedCurrencies {
    var _supportedCurrencies: List<com.dallaza.android.core.model.Currency?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrappers apply from the inside out: each element may be null, list() reads the array
        // that holds them, and the whole array may be null.
        0 -> _supportedCurrencies = currencyAdapters.nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSupportedCurrenciesQuery.SupportedCurrencies(
      supportedCurrencies = _supportedCurrencies?.filterNotNull()
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSupportedCurrenciesQuery.SupportedCurrencies
  ) {
    writer.name("supportedCurrencies")
    currencyAdapters.nullable().list().nullable().toJson(writer, customScalarAdapters, value.supportedCurrencies)
  }
}
