/*
 * Reads and writes the mutation payload, which holds only an errors array; the Error adapter
 * decodes and encodes each element, with obj(false) handling each element's object and list() the
 * surrounding array.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.EnableEvleZaForDatesMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `EnableEvleZaForDatesMutation_ResponseAdapter$EnableEvleZaForDates` : Adapter<EnableEvleZaForDatesMutation.Payload> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableEvleZaForDatesMutation.Payload {
    var _errors: List<EnableEvleZaForDatesMutation.Error>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An empty errors array is kept as an empty list, unlike an absent field.
        0 -> _errors = `EnableEvleZaForDatesMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // errors is required, so its absence makes missingField raise an error.
    return EnableEvleZaForDatesMutation.Payload(
       errors = _errors ?: missingField(reader, "errors")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableEvleZaForDatesMutation.Payload) {
    // The name must go out before the array value it labels.
    writer.name("errors")
    `EnableEvleZaForDatesMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
  }

  val RESPONSE_NAMES: List<String> = listOf("errors")
}
