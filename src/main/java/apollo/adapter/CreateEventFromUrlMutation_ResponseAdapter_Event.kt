/*
 * Reads an event object in two passes. The first pass takes only __typename; then, after rewinding
 * to the object's start, the Event fragment adapter reads its own fields from the same object.
 * This needs a buffered reader, which the payload adapter arranges with obj(true). toJson writes
 * __typename and lets the fragment adapter add its fields to the same open object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateEventFromUrlMutation
import apollo.fragment.EventImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `CreateEventFromUrlMutation_ResponseAdapter$Event` : Adapter<CreateEventFromUrlMutation.EventWrapper> {

  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEventFromUrlMutation.EventWrapper {
    var typeName: String? = null
    // This pass skips every key except __typename, which leaves the fragment's fields to the
    // second pass.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields.
    reader.rewind()
    // rewind is needed because the first loop consumed the object to its end; without it the
    // fragment adapter would find no names left.
    val event = EventImpl_ResponseAdapter.Event.fromJson(reader, customScalarAdapters)

    // A missing __typename still throws here, even after the fragment read has succeeded.
    return CreateEventFromUrlMutation.EventWrapper(
      typeName = typeName ?: missingField(reader, "__typename"),
      event = event
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEventFromUrlMutation.EventWrapper) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    EventImpl_ResponseAdapter.Event.toJson(writer, customScalarAdapters, value.event)
  }
}
