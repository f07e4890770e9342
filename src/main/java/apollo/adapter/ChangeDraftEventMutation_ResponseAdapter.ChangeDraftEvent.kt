/*
 * Maps the JSON payload of the draft event change to and from a value holding its __typename and
 * the draft response fragment data. fromJson first collects __typename, then hands the whole
 * object, read again from its start, to the fragment adapter. toJson writes __typename followed by
 * the fragment's fields inside one object that its caller opens and closes.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDraftEventMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `ChangeDraftEventMutation_ResponseAdapter$ChangeDraftEvent` : Adapter<ChangeDraftEventMutation.ChangeDraftEventPayload> {
  /**
   * Only one name is selected, so other fields stay out of this loop and are read by the fragment
   * adapter after the rewind.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftEventMutation.ChangeDraftEventPayload {
                var __typename: String? = null
            while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind needs the buffered reader supplied by obj(true) in the Data adapter.
    reader.rewind()
    val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)

    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return ChangeDraftEventMutation.ChangeDraftEventPayload(
        typename = __typename,
        draftResponse = draftResponse
    )
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftEventMutation.ChangeDraftEventPayload,
  ) {
                writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
      }
}
