/*
 * Handles seating the same way as the price adapter. A first pass over the object takes
 * "__typename", then the object is rewound and parsed whole by the Seating fragment adapter, and
 * both results are stored in ListingTicket.Seating. Writing puts the typename and the fragment's
 * keys into one object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `ListingTicketImpl_ResponseAdapter$Seating` : Adapter<ListingTicket.Seating> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingTicket.Seating {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // The rewind before this call needs a buffered reader. The ticket adapter supplies one by
    // wrapping this adapter with obj(true), unlike the obj(false) it uses for plain nested
    // objects.
    val seating = SeatingImpl_ResponseAdapter.Seating.fromJson(reader,
        customScalarAdapters)
    // A seating object lacking "__typename" throws through missingField, even after the fragment
    // adapter has already parsed it.
    return ListingTicket.Seating(
      __typename = __typename ?: missingField(reader, "__typename"),
      seating = seating
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingTicket.Seating) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SeatingImpl_ResponseAdapter.Seating.toJson(writer, customScalarAdapters, value.seating)
  }
}
