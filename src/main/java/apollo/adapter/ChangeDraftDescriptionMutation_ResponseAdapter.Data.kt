/*
 * Converts the top-level response data of the draft description change, a single nullable field
 * whose object goes to the payload adapter. That adapter is wrapped in obj(true), which buffers
 * the nested object so its rewind works, and in nullable(), so a JSON null becomes a null field.
 */
package apollo.adapter

import apollo.ChangeDraftDescriptionMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object `ChangeDraftDescriptionMutation_ResponseAdapter$Data` : Adapter<ChangeDraftDescriptionMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("changeDraftDescription")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftDescriptionMutation.Data {
                var changeDraftDescription: ChangeDraftDescriptionMutation.ChangeDraftDescriptionPayload? = null
            while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 matches; any other result ends the loop, and a missing field leaves the
        // value null.
        0 -> changeDraftDescription = `ChangeDraftDescriptionMutation_ResponseAdapter$ChangeDraftDescription`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChangeDraftDescriptionMutation.Data(
        changeDraftDescription = changeDraftDescription
    )
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftDescriptionMutation.Data,
  ) {
                // The name is written even when the value is null, and then nullable() writes a
                // JSON null.
                writer.name("changeDraftDescription")
    `ChangeDraftDescriptionMutation_ResponseAdapter$ChangeDraftDescription`.obj(true).nullable().toJson(writer, customScalarAdapters, value.changeDraftDescription)
      }
}
