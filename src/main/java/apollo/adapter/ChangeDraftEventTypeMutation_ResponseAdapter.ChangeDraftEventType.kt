/*
 * Reads and writes the payload of the draft event type change: its __typename together with the
 * draft response fragment. The reader is consumed twice, first by the local loop that picks out
 * __typename and then, after rewind(), by the fragment adapter. The order scan, rewind, fragment
 * read must therefore be kept.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDraftEventTypeMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `ChangeDraftEventTypeMutation_ResponseAdapter$ChangeDraftEventType` : Adapter<ChangeDraftEventTypeMutation.ChangeDraftEventTypePayload> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftEventTypeMutation.ChangeDraftEventTypePayload {
                var __typename: String? = null
            while (true) {
      // selectName gives 0 for __typename; any other value breaks out and ends the scan of this
      // object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)

    // This check runs after the fragment read, so a missing __typename is reported only once the
    // fragment adapter has finished.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return ChangeDraftEventTypeMutation.ChangeDraftEventTypePayload(
        __typename = __typename,
        draftResponse = draftResponse
    )
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftEventTypeMutation.ChangeDraftEventTypePayload,
  ) {
                writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
      }
}
