/*
 * Decodes an upload warning whose data comes from a __typename key and from the EventUploadWarning
 * fragment, both read from the same JSON object. fromJson first scans for __typename, rewinds, and
 * then lets the fragment adapter read the object again. toJson writes __typename and then the
 * fragment's fields into the same open object, so the output is one flat object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

// Adapter used to write and read instances of [Draft.UploadWarning]
object DraftImpl_ResponseAdapter_UploadWarning : Adapter<Draft.UploadWarning> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.UploadWarning {
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind, the fragment adapter would start after the fields already consumed and
    // would miss them.
    reader.rewind()
    val eventUploadWarning = EventUploadWarningImpl_ResponseAdapter.EventUploadWarning.fromJson(reader, customScalarAdapters)

    val typename = _typename
    if (typename == null) {
      throw missingField(reader, "__typename")
    }
    return Draft.UploadWarning(
      __typename = typename,
      eventUploadWarning = eventUploadWarning
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.UploadWarning) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    EventUploadWarningImpl_ResponseAdapter.EventUploadWarning.toJson(writer, customScalarAdapters, value.eventUploadWarning)
  }
}
