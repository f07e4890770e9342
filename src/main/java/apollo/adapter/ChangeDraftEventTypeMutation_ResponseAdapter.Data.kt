/*
 * Converts the top-level data of the draft event type change, which wraps one nullable payload
 * object. The payload adapter is applied through obj(true), which frames and buffers the nested
 * object so the rewind inside the payload adapter can replay it. It is also wrapped in nullable(),
 * which passes a JSON null through as null.
 */
package apollo.adapter

import apollo.ChangeDraftEventTypeMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object `ChangeDraftEventTypeMutation_ResponseAdapter$Data` : Adapter<ChangeDraftEventTypeMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("changeDraftEventType")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftEventTypeMutation.Data {
                var changeDraftEventType: ChangeDraftEventTypeMutation.ChangeDraftEventTypePayload? = null
            while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> changeDraftEventType = `ChangeDraftEventTypeMutation_ResponseAdapter$ChangeDraftEventType`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If changeDraftEventType never appears, the data is still built, with a null payload.
    return ChangeDraftEventTypeMutation.Data(
        changeDraftEventType = changeDraftEventType
    )
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftEventTypeMutation.Data,
  ) {
                // This name is written every time; a null payload is written as a JSON null.
                writer.name("changeDraftEventType")
    `ChangeDraftEventTypeMutation_ResponseAdapter$ChangeDraftEventType`.obj(true).nullable().toJson(writer, customScalarAdapters, value.changeDraftEventType)
      }
}
