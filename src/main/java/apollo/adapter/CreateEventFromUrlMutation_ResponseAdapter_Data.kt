/*
 * Reads and writes the top-level data object of the create-event-from-URL mutation. Its single
 * required key, createEventFromUrl, goes to the payload adapter wrapped in obj(false), which opens
 * and closes that nested JSON object around the payload adapter's own reads and writes.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateEventFromUrlMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `CreateEventFromUrlMutation_ResponseAdapter$Data` : Adapter<CreateEventFromUrlMutation.Data> {

  val RESPONSE_NAMES: List<String> = listOf("createEventFromUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEventFromUrlMutation.Data {
    var createEventFromUrl: CreateEventFromUrlMutation.CreateEventFromUrlPayload? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // There is no nullable() wrapper here, so this key is expected to hold an object and never
        // JSON null.
        0 -> createEventFromUrl = `CreateEventFromUrlMutation_ResponseAdapter$CreateEventFromUrl`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent createEventFromUrl key makes missingField throw, so a Data that is returned always
    // carries a payload.
    return CreateEventFromUrlMutation.Data(
      createEventFromUrl = createEventFromUrl ?: missingField(reader, "createEventFromUrl")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEventFromUrlMutation.Data) {
    writer.name("createEventFromUrl")
    `CreateEventFromUrlMutation_ResponseAdapter$CreateEventFromUrl`.obj(false).toJson(writer, customScalarAdapters, value.createEventFromUrl)
  }
}
