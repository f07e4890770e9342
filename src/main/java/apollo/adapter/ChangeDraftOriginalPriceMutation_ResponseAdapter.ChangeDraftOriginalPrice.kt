/*
 * Converts the payload of the draft original price change between JSON and a value made of
 * __typename and the draft response fragment. Reading gathers __typename, rewinds the buffered
 * reader, and lets the fragment adapter parse the same object. Writing puts __typename and then
 * the fragment's fields into one object framed by the caller.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDraftOriginalPriceMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `ChangeDraftOriginalPriceMutation_ResponseAdapter$ChangeDraftOriginalPrice` : Adapter<ChangeDraftOriginalPriceMutation.ChangeDraftOriginalPricePayload> {
  /**
   * Listing only __typename keeps the fragment fields out of this loop, since they are read after
   * the rewind.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftOriginalPriceMutation.ChangeDraftOriginalPricePayload {
                var __typename: String? = null
            while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)

    // A null __typename here means the field was absent, and parsing fails instead of returning a
    // payload.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return ChangeDraftOriginalPriceMutation.ChangeDraftOriginalPricePayload(
        __typename = __typename,
        draftResponse = draftResponse
    )
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftOriginalPriceMutation.ChangeDraftOriginalPricePayload,
  ) {
                writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
      }
}
