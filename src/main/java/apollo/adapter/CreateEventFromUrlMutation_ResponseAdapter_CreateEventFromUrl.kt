/*
 * Converts the JSON payload of the create-event-from-URL mutation to and from a
 * CreateEventFromUrlPayload. fromJson walks the object's keys once and hands each known key to a
 * nested adapter. It then builds the payload, throwing through missingField if errors, isCreated
 * or isMatched never appeared. toJson writes all five keys back in a fixed order into the object
 * that the caller's obj wrapper has opened.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateEventFromUrlMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `CreateEventFromUrlMutation_ResponseAdapter$CreateEventFromUrl` :
    Adapter<CreateEventFromUrlMutation.CreateEventFromUrlPayload> {

  /**
   * Order matters: selectName returns a name's position in this list, so the numbered branches in
   * fromJson must move with any reordering here.
   */
  val RESPONSE_NAMES: List<String> = listOf("errors", "event", "extractedEventInfo", "isCreated", "isMatched")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEventFromUrlMutation.CreateEventFromUrlPayload {
    var errors: List<CreateEventFromUrlMutation.Error>? = null
    var event: CreateEventFromUrlMutation.EventWrapper? = null
    var extractedEventInfo: CreateEventFromUrlMutation.ExtractedEventInfo? = null
    var isCreated: Boolean? = null
    var isMatched: Boolean? = null
    // Keys may arrive in any order. selectName skips unlisted keys, and a repeated key overwrites
    // the earlier value. The loop ends when selectName yields no listed index, which marks the end
    // of the object.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> errors =
            `CreateEventFromUrlMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the event object because its adapter reads that object twice through
        // rewind; nullable() turns a JSON null into a Kotlin null.
        1 -> event =
            `CreateEventFromUrlMutation_ResponseAdapter$Event`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> extractedEventInfo =
            `CreateEventFromUrlMutation_ResponseAdapter$ExtractedEventInfo`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        3 -> isCreated = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isMatched = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"errors":[],"isCreated":true,"isMatched":false} gives a payload with null event
    // and extractedEventInfo. Dropping isMatched makes missingField throw before any payload
    // exists.
    return CreateEventFromUrlMutation.CreateEventFromUrlPayload(
      errors = errors ?: missingField(reader, "errors"),
      event = event,
      extractedEventInfo = extractedEventInfo,
      isCreated = isCreated ?: missingField(reader, "isCreated"),
      isMatched = isMatched ?: missingField(reader, "isMatched")
    )
  }

  /**
   * The nullable fields are still written, as JSON null, so every key appears in the output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEventFromUrlMutation.CreateEventFromUrlPayload) {
    writer.name("errors")
    `CreateEventFromUrlMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    writer.name("event")
    `CreateEventFromUrlMutation_ResponseAdapter$Event`.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
    writer.name("extractedEventInfo")
    `CreateEventFromUrlMutation_ResponseAdapter$ExtractedEventInfo`.obj(false).nullable().toJson(writer, customScalarAdapters, value.extractedEventInfo)
    writer.name("isCreated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCreated)
    writer.name("isMatched")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isMatched)
  }
}
