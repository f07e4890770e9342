/*
 * Maps the draft object of a response to DraftResponse.TypedDraft, keeping its __typename
 * alongside a Draft that DraftImpl_ResponseAdapterDraft parses from the same JSON object. fromJson
 * finds __typename, rewinds, and hands the whole object to that adapter. toJson writes __typename
 * and lets the same adapter add its fields to the object that is already open.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

// Adapter used to write and read instances of [DraftResponse.TypedDraft]
object DraftResponseImpl_ResponseAdapter_Draft : Adapter<DraftResponse.TypedDraft> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftResponse.TypedDraft {
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This rewind is why DraftResponseImpl_ResponseAdapter_DraftResponse wraps this adapter with
    // obj(true), which buffers the object so it can be read a second time.
    reader.rewind()
    val draft = DraftImpl_ResponseAdapterDraft.fromJson(reader, customScalarAdapters)

    val typename = _typename
    if (typename == null) {
      throw missingField(reader, "__typename")
    }
    return DraftResponse.TypedDraft(
      typename = typename,
      draft = draft
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftResponse.TypedDraft) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    DraftImpl_ResponseAdapterDraft.toJson(writer, customScalarAdapters, value.draft)
  }
}
