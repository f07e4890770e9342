/*
 * Converts the mutation's top-level data between JSON and EnableEvleZaForDatesMutation.Data, whose
 * single required field is handed to the EnableEvleZaForDates adapter wrapped in obj(false).
 * toJson writes only the name and value, so the caller must already have opened the enclosing
 * object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.EnableEvleZaForDatesMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * The field enableEvleZaForDates decodes into the Payload model.
 */
object `EnableEvleZaForDatesMutation_ResponseAdapter$Data` : Adapter<EnableEvleZaForDatesMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableEvleZaForDatesMutation.Data {
    var _enableEvleZaForDates: EnableEvleZaForDatesMutation.Payload? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Should the field repeat, the last occurrence replaces the earlier value.
        0 -> _enableEvleZaForDates = `EnableEvleZaForDatesMutation_ResponseAdapter$EnableEvleZaForDates`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking enableEvleZaForDates fails here through missingField.
    return EnableEvleZaForDatesMutation.Data(
       enableEvleZaForDates = _enableEvleZaForDates ?: missingField(reader, "enableEvleZaForDates")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableEvleZaForDatesMutation.Data) {
    writer.name("enableEvleZaForDates")
    `EnableEvleZaForDatesMutation_ResponseAdapter$EnableEvleZaForDates`.obj(false).toJson(writer, customScalarAdapters, value.enableEvleZaForDates)
  }

  /**
   * Index 0 in this list is the branch matched in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("enableEvleZaForDates")
}
