/*
 * Converts the Seating fragment between JSON and its data class. fromJson reads the four seat
 * fields by name into locals, and builds the object once the reader reports no further matching
 * name. toJson writes the same four names back in a fixed order. Every field is nullable, so an
 * absent or null JSON value simply stays null.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter

object SeatingImpl_ResponseAdapter {

  object Seating : Adapter<apollo.fragment.Seating> {
    /**
     * Order matters: selectName returns an index into this list, and indices 0 to 3 pick the
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("entrance", "row", "seat", "section")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.Seating {
      var entrance: String? = null
      var row: String? = null
      var seat: String? = null
      var section: String? = null

      // Any result outside 0 to 3 ends the loop, so a field that was never seen keeps its local at
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entrance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> row = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> seat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> section = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return apollo.fragment.Seating(
          entrance = entrance,
          row = row,
          seat = seat,
          section = section
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Seating
    ) {
      writer.name("entrance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entrance)

      writer.name("row")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.row)

      writer.name("seat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seat)

      writer.name("section")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.section)
    }
  }
}
