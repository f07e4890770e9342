/*
 * Converts the top-level response of the supported-currencies query, which must carry one non-null
 * supportedCurrencies object. Reading delegates that object to the SupportedCurrencies adapter and
 * fails through missingField if it never appears. Writing emits it through the same adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetSupportedCurrenciesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `GetSupportedCurrenciesQuery_ResponseAdapter$Data` :
    Adapter<GetSupportedCurrenciesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "supportedCurrencies"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSupportedCurrenciesQuery.Data {
    var _supportedCurrencies: GetSupportedCurrenciesQuery.SupportedCurrencies? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // There is no nullable() wrapper here, so the field is treated as non-null in the JSON as
        // well.
        0 -> _supportedCurrencies =
            `GetSupportedCurrenciesQuery_ResponseAdapter$SupportedCurrencies`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws instead of returning, so a response without supportedCurrencies never
    // yields a Data object.
    return GetSupportedCurrenciesQuery.Data(
      supportedCurrencies = _supportedCurrencies ?: missingField(reader, "supportedCurrencies")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSupportedCurrenciesQuery.Data
  ) {
    writer.name("supportedCurrencies")
    `GetSupportedCurrenciesQuery_ResponseAdapter$SupportedCurrencies`.obj(false).toJson(writer, customScalarAdapters, value.supportedCurrencies)
  }
}
