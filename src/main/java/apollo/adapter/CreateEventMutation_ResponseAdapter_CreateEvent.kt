/*
 * Converts the createEvent payload to and from a CreateEventPayload, whose only field is the
 * optional created event. The event object is delegated to the id-only Event adapter through two
 * wrappers. obj(false) opens and closes the nested object, and nullable() lets a JSON null or a
 * missing key produce a payload whose event is null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateEventMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `CreateEventMutation_ResponseAdapter$CreateEvent` :
    Adapter<CreateEventMutation.CreateEventPayload> {

  val RESPONSE_NAMES: List<String> = listOf("event")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEventMutation.CreateEventPayload {
    var event: CreateEventMutation.EventIdWrapper? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> event = `CreateEventMutation_ResponseAdapter$Event`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateEventMutation.CreateEventPayload(
      event = event
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEventMutation.CreateEventPayload) {
    // A null event is written as JSON null, so the key is always present in the output.
    writer.name("event")
    `CreateEventMutation_ResponseAdapter$Event`.obj(false).nullable().toJson(writer, customScalarAdapters, value.event)
  }
}
