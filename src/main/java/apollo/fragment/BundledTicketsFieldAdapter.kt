/*
 * Maps the bundledTickets object of an event type to EventTypeFields.BundledTicketsField and back.
 * It pairs the __typename with BundledTickets fragment data taken from the same JSON object.
 * Reading takes __typename in a first pass and then lets the fragment adapter read the object
 * again. Writing puts __typename first and the fragment's fields after it, inside the object the
 * caller's obj() wrapper opened.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `EventTypeFieldsImpl_ResponseAdapter$BundledTickets` : Adapter<EventTypeFields.BundledTicketsField> {
  val RESPONSE_NAMES: List<String>
    = listOf("__typename")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): EventTypeFields.BundledTicketsField {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's own fields are read again from the start of the same object.
    reader.rewind()
    val bundledTickets = BundledTicketsImpl_ResponseAdapter.BundledTickets.fromJson(reader, customScalarAdapters)
    // This check runs only after the fragment parse, so a fragment error is reported before a
    // missing __typename. missingField throws rather than returning.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return EventTypeFields.BundledTicketsField(
      __typename = typename,
      bundledTickets = bundledTickets
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: EventTypeFields.BundledTicketsField) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    BundledTicketsImpl_ResponseAdapter.BundledTickets.toJson(writer, customScalarAdapters, value.bundledTickets)
  }
}
