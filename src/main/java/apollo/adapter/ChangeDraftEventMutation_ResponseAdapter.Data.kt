/*
 * Converts the top-level data of the draft event change, whose only field is the nullable payload.
 * Both directions pass through obj(true).nullable() to the payload adapter. obj opens and closes
 * the nested object and buffers it when reading so the payload adapter can rewind, and nullable
 * maps JSON null to a null field.
 */
package apollo.adapter

import apollo.ChangeDraftEventMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object `ChangeDraftEventMutation_ResponseAdapter$Data` : Adapter<ChangeDraftEventMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("changeDraftEvent")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftEventMutation.Data {
                var changeDraftEvent: ChangeDraftEventMutation.ChangeDraftEventPayload? = null
            while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> changeDraftEvent = `ChangeDraftEventMutation_ResponseAdapter$ChangeDraftEvent`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no required-field check here, so data lacking changeDraftEvent still yields an
    // instance with a null payload.
    return ChangeDraftEventMutation.Data(
        changeDraftEvent = changeDraftEvent
    )
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftEventMutation.Data,
  ) {
                writer.name("changeDraftEvent")
    `ChangeDraftEventMutation_ResponseAdapter$ChangeDraftEvent`.obj(true).nullable().toJson(writer, customScalarAdapters, value.changeDraftEvent)
      }
}
