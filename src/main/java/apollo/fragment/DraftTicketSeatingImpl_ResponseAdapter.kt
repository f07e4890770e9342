/*
 * Reads and writes the seating fragment as a flat JSON object of four nullable strings. The draft
 * ticket's seating wrapper calls it on the same object after it has read __typename and rewound.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter


import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader

object DraftTicketSeatingImpl_ResponseAdapter {
  object DraftTicketSeating : Adapter<apollo.fragment.DraftTicketSeating> {
    /**
     * selectName returns a name's index in this list, and the when branches below are keyed by
     * those indices, 0 through 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "entrance",
      "section",
      "row",
      "seat"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.DraftTicketSeating {
      // Every field is optional: a missing key leaves null and nothing throws, so an empty object
      // yields four nulls.
      var entrance: String? = null
      var section: String? = null
      var row: String? = null
      var seat: String? = null
      // Any result other than the four listed indices ends the loop. __typename is not in the
      // list, because the wrapper adapter reads it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entrance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> section = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> row = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> seat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.DraftTicketSeating(
        entrance = entrance,
        section = section,
        row = row,
        seat = seat)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.DraftTicketSeating
    ) {
      // All four names are written even when their values are null, so the output always has the
      // same keys.
      writer.name("entrance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entrance)
      writer.name("section")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.section)
      writer.name("row")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.row)
      writer.name("seat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seat)
    }
  }
}
