/*
 * Reads and writes the top-level data of the create-event mutation, whose single optional key
 * createEvent is delegated to the payload adapter. Unlike the URL mutation's data, nothing here
 * calls missingField. A response without createEvent, or with it set to JSON null, still yields a
 * Data whose createEvent is null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateEventMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `CreateEventMutation_ResponseAdapter$Data` : Adapter<CreateEventMutation.Data> {

  val RESPONSE_NAMES: List<String> = listOf("createEvent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEventMutation.Data {
    var createEvent: CreateEventMutation.CreateEventPayload? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> createEvent = `CreateEventMutation_ResponseAdapter$CreateEvent`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {} gives Data(createEvent = null).
    return CreateEventMutation.Data(
      createEvent = createEvent
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEventMutation.Data) {
    // Null is written as JSON null, so the key is always present.
    writer.name("createEvent")
    `CreateEventMutation_ResponseAdapter$CreateEvent`.obj(false).nullable().toJson(writer, customScalarAdapters, value.createEvent)
  }
}
