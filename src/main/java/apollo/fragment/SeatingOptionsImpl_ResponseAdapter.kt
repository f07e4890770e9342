/*
 * Converts the SeatingOptions fragment between JSON and its data class. fromJson collects the four
 * Boolean flags by name into nullable locals, then requires each one while building the result.
 * toJson writes all four names in a fixed order through the Boolean adapter.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField

object SeatingOptionsImpl_ResponseAdapter {

  object SeatingOptions : Adapter<apollo.fragment.SeatingOptions> {
    val RESPONSE_NAMES: List<String> = listOf("entrance", "row", "seat", "section")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.SeatingOptions {
      // These locals are nullable only to track whether a field was seen; null here means the name
      // never matched.
      var entrance: Boolean? = null
      var row: Boolean? = null
      var seat: Boolean? = null
      var section: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entrance = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> row = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> seat = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> section = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A flag that is still null at this point goes to missingField. For example, JSON with
      // entrance, row and seat but no section fails on section instead of defaulting to false.
      return apollo.fragment.SeatingOptions(
          entrance = entrance ?: missingField(reader, "entrance"),
          row = row ?: missingField(reader, "row"),
          seat = seat ?: missingField(reader, "seat"),
          section = section ?: missingField(reader, "section")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.SeatingOptions
    ) {
      writer.name("entrance")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.entrance)

      writer.name("row")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.row)

      writer.name("seat")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.seat)

      writer.name("section")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.section)
    }
  }
}
