/*
 * Converts the organizerProduct object to EventTypeFields.OrganizerProductField and back,
 * combining __typename with the OrganizerProduct fragment data read from the same object. Reading
 * first scans for __typename and then rewinds so the fragment adapter can read everything again.
 * This requires the buffered reader that the obj(true) wrapper in EventTypeFieldsAdapter provides.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `EventTypeFieldsImpl_ResponseAdapter$OrganizerProduct` : Adapter<EventTypeFields.OrganizerProductField> {
  val RESPONSE_NAMES: List<String>
    = listOf("__typename")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): EventTypeFields.OrganizerProductField {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's own fields are read again from the start of the same object.
    reader.rewind()
    val organizerProduct = OrganizerProductImpl_ResponseAdapter.OrganizerProduct.fromJson(reader, customScalarAdapters)
    if (typename == null) {
      // The fragment is parsed before this check, so its own errors surface first. Without
      // __typename, missingField throws instead of returning a field.
      missingField(reader, "__typename")
    }
    return EventTypeFields.OrganizerProductField(
      __typename = typename,
      organizerProduct = organizerProduct
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: EventTypeFields.OrganizerProductField) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Writes the fragment's fields beside __typename in the object the caller's obj() wrapper
    // opened; nothing is nested.
    OrganizerProductImpl_ResponseAdapter.OrganizerProduct.toJson(writer, customScalarAdapters, value.organizerProduct)
  }
}
