/*
 * Converts the top-level data of the draft date-range mutation, whose single field,
 * changeDateRangeForDraft, may be null. Both directions use the ChangeDateRangeForDraft adapter
 * wrapped in obj(true).nullable(). That wrapper buffers the nested object so the inner adapter can
 * rewind and read it twice.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDraftDateRangeMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `ChangeDraftDateRangeMutation_ResponseAdapter$Data` : Adapter<ChangeDraftDateRangeMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("changeDateRangeForDraft")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftDateRangeMutation.Data {
    var changeDateRangeForDraft: ChangeDraftDateRangeMutation.ChangeDateRangeForDraft? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> changeDateRangeForDraft =
            `ChangeDraftDateRangeMutation_ResponseAdapter$ChangeDateRangeForDraft`.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Unlike the phone-number Data adapter, this one makes no missingField check. A response
    // without the key yields a Data with a null changeDateRangeForDraft rather than an error.
    return ChangeDraftDateRangeMutation.Data(
      changeDateRangeForDraft = changeDateRangeForDraft
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeDraftDateRangeMutation.Data
  ) {
    writer.name("changeDateRangeForDraft")
    `ChangeDraftDateRangeMutation_ResponseAdapter$ChangeDateRangeForDraft`.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.changeDateRangeForDraft)
  }
}
