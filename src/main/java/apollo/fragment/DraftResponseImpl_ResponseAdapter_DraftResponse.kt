package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

// Adapter used to write and read instances of [DraftResponse]
object DraftResponseImpl_ResponseAdapter_DraftResponse : Adapter<DraftResponse> {
  val RESPONSE_NAMES: List<String> = listOf(
    "draft",
    "errors",
    "warnings"
  )

  /**
   * None of these fields is required. A name absent from the response leaves its value null, and
   * no error is thrown.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftResponse {
    var _draft: DraftResponse.TypedDraft? = null
    var _errors: List<DraftResponse.TypedError?>? = null
    var _warnings: List<DraftResponse.TypedWarning?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Buffered (true) because the Draft and Error adapters rewind the reader. Warning never
        // rewinds, so it is read unbuffered.
        0 -> _draft = Adapters.nullable(Adapters.obj(DraftResponseImpl_ResponseAdapter_Draft, true)).fromJson(reader, customScalarAdapters)
        1 -> _errors = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(DraftResponseImpl_ResponseAdapter_Error, true)))).fromJson(reader, customScalarAdapters)
        2 -> _warnings = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(DraftResponseImpl_ResponseAdapter_Warning, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return DraftResponse(
      draft = _draft,
      errors = _errors,
      warnings = _warnings
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftResponse) {
    // All three names are always written, so a field omitted on read comes back as an explicit
    // JSON null.
    writer.name("draft")
    Adapters.nullable(Adapters.obj(DraftResponseImpl_ResponseAdapter_Draft, true)).toJson(writer, customScalarAdapters, value.draft)

    writer.name("errors")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(DraftResponseImpl_ResponseAdapter_Error, true)))).toJson(writer, customScalarAdapters, value.errors)

    writer.name("warnings")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(DraftResponseImpl_ResponseAdapter_Warning, false)))).toJson(writer, customScalarAdapters, value.warnings)
  }
}
