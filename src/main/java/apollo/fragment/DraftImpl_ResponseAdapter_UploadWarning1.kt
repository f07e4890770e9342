/*
 * Turns one JSON object into a Draft.UploadWarning1, made of its __typename string plus an
 * EventTypeUploadWarning fragment parsed from that same object, and writes it back the same way.
 * Reading makes two passes over the object: a scan that keeps only __typename, then, after a
 * rewind, a full read by the fragment adapter.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

// Adapter used to write and read instances of [Draft.UploadWarning1]
object DraftImpl_ResponseAdapter_UploadWarning1 : Adapter<Draft.UploadWarning1> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.UploadWarning1 {
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val eventTypeUploadWarning = EventTypeUploadWarningImpl_ResponseAdapter.EventTypeUploadWarning.fromJson(reader, customScalarAdapters)

    val typename = _typename
    // This check runs after the fragment has been parsed, so an object without __typename still
    // goes through the fragment adapter before missingField is thrown.
    if (typename == null) {
      throw missingField(reader, "__typename")
    }
    return Draft.UploadWarning1(
      __typename = typename,
      eventTypeUploadWarning = eventTypeUploadWarning
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.UploadWarning1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    EventTypeUploadWarningImpl_ResponseAdapter.EventTypeUploadWarning.toJson(writer, customScalarAdapters, value.eventTypeUploadWarning)
  }
}
