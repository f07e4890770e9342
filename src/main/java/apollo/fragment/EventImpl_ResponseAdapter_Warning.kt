/*
 * Converts Event.Warning to and from JSON. fromJson reads __typename, rewinds, and then has the
 * EventWarning fragment adapter read the same object, while toJson writes both into one flat
 * object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object EventImpl_ResponseAdapter_Warning : Adapter<Event.Warning> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Warning {
    var __typename: String? = null
    while (true) {
      // Any result other than 0 ends the loop, so this pass keeps only __typename.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    val eventWarning = EventWarningImpl_ResponseAdapter.EventWarning.fromJson(reader, customScalarAdapters)
    // This check runs after the fragment read, and a null here means no __typename key was
    // present.
    val typename: String = __typename ?: missingField(reader, "__typename")
    return Event.Warning(
          typename,
          eventWarning
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Event.Warning,
  ) {
    // No beginObject or endObject is written here, because the caller opens and closes the object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EventWarningImpl_ResponseAdapter.EventWarning.toJson(writer, customScalarAdapters, value.eventWarning)
  }
}
