/*
 * Converts the JSON payload of the draft description change to and from its Kotlin value, which
 * holds __typename plus the draft response fragment. Parsing reads __typename, rewinds, and then
 * lets the fragment adapter read the same object again. That only works on a buffered reader,
 * which obj(true) in the Data adapter provides.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDraftDescriptionMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `ChangeDraftDescriptionMutation_ResponseAdapter$ChangeDraftDescription` : Adapter<ChangeDraftDescriptionMutation.ChangeDraftDescriptionPayload> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftDescriptionMutation.ChangeDraftDescriptionPayload {
                var __typename: String? = null
            while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns to the start of the object; without this the fragment adapter would begin after the
    // fields already consumed.
    reader.rewind()
    val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)

    // If __typename is absent, parsing stops with an error instead of building a payload.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return ChangeDraftDescriptionMutation.ChangeDraftDescriptionPayload(
        typename = __typename,
        draftResponse = draftResponse
    )
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftDescriptionMutation.ChangeDraftDescriptionPayload,
  ) {
                writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
      }
}
