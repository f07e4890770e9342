/*
 * Converts the uri object, which holds the single string field trackingUrl, to
 * EventTypeFields.UriField and back. It reads that field directly and never rewinds, which is why
 * EventTypeFieldsAdapter wraps it in obj(false).
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `EventTypeFieldsImpl_ResponseAdapter$Uri` : Adapter<EventTypeFields.UriField> {
  val RESPONSE_NAMES: List<String>
    = listOf("trackingUrl")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): EventTypeFields.UriField {
    var trackingUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> trackingUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A uri object without trackingUrl fails here. missingField throws, so no UriField with a null
    // trackingUrl is built.
    if (trackingUrl == null) {
      missingField(reader, "trackingUrl")
    }
    return EventTypeFields.UriField(
      trackingUrl = trackingUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: EventTypeFields.UriField) {
    writer.name("trackingUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackingUrl)
  }
}
