/*
 * Reads and writes the top-level DraftResponse object, which has three fields, none of them
 * required. A key that is missing simply leaves its property null, and no missingField error is
 * raised.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

// Adapter used to write and read instances of [DraftResponse]
object DraftResponseImpl_ResponseAdapter_DraftResponse : Adapter<DraftResponse> {
  val RESPONSE_NAMES: List<String> = listOf(
    "draft",
    "errors",
    "warnings"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftResponse {
    var _draft: DraftResponse.TypedDraft? = null
    var _errors: List<DraftResponse.TypedError?>? = null
    var _warnings: List<DraftResponse.TypedWarning?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the object because the draft and error adapters rewind, while warnings
        // use obj(false) because their adapter reads in a single pass.
        0 -> _draft = DraftResponseImpl_ResponseAdapter_Draft.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Reading the wrappers from the inside out: an element may be null and the list may be
        // null. For example, "errors": [null, {...}] gives a two-entry list whose first entry is
        // null, and "errors": null gives null.
        1 -> _errors = DraftResponseImpl_ResponseAdapter_Error.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> _warnings = DraftResponseImpl_ResponseAdapter_Warning.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return DraftResponse(
      draft = _draft,
      errors = _errors,
      warnings = _warnings
    )
  }

  /**
   * Every name is written even when its value is null, so keys that were absent on input come back
   * as explicit nulls.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftResponse) {
    writer.name("draft")
    DraftResponseImpl_ResponseAdapter_Draft.obj(true).nullable().toJson(writer, customScalarAdapters, value.draft)

    writer.name("errors")
    DraftResponseImpl_ResponseAdapter_Error.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)

    writer.name("warnings")
    DraftResponseImpl_ResponseAdapter_Warning.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.warnings)
  }
}
