/*
 * Converts a TicketProvider2 to and from a JSON object that holds a single tag field. The
 * SealedEventInformation adapter uses it through obj(false) for its ticketProvider field.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object SealedEventInformationImpl_ResponseAdapter_TicketProvider : Adapter<SealedEventInformation.TicketProvider2> {
  val RESPONSE_NAMES: List<String> = listOf("tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SealedEventInformation.TicketProvider2 {
    var tag: String? = null
    // Reads known fields until a name outside RESPONSE_NAMES ends the object
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tag = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the object has no tag field, parsing fails here. Every TicketProvider2 that gets built
    // therefore has a tag.
    if (tag == null) {
      missingField(reader, "tag")
      throw NullPointerException()
    }
    return SealedEventInformation.TicketProvider2(
            tag = tag
    )
  }

  /**
   * Only the tag name and its value are written. The surrounding braces come from the obj wrapper
   * or another caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SealedEventInformation.TicketProvider2) {
    writer.name("tag")
    StringAdapter.toJson(writer, customScalarAdapters, value.tag)
  }
}
