/*
 * Converts one event of the duplicate-events result between JSON and Event. fromJson reads the
 * event's own keys in a first pass, rewinds the reader to the start of the object, and lets the
 * EventDateInfo fragment adapter read that same object again for its fields. Rewinding needs a
 * buffered reader, which the obj(true) wrapper in the parent adapter supplies. toJson writes the
 * event's keys and then adds the fragment's keys to the same JSON object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CheckForDuplicateEventsQuery
import apollo.fragment.EventDateInfoImpl_ResponseAdapter_EventDateInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object CheckForDuplicateEventsQuery_ResponseAdapter_Event : Adapter<CheckForDuplicateEventsQuery.Event> {
  /**
   * selectName returns a position in this list; for example, a hasOngoingEventType key gives 3.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "hasOngoingEventType", "location")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckForDuplicateEventsQuery.Event {
    var _typename: String? = null
    var _id: ID? = null
    var _name: String? = null
    var _hasOngoingEventType: Boolean? = null
    var _location: CheckForDuplicateEventsQuery.Location? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
        2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _hasOngoingEventType = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // location may be JSON null, so it is read through nullable; its adapter also rewinds, so
        // it is wrapped buffered.
        4 -> _location = CheckForDuplicateEventsQuery_ResponseAdapter_Location.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind, the fragment adapter would start at the end of the object and find none
    // of its keys.
    reader.rewind()
    val _eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)
    // __typename, id, name and hasOngoingEventType are required, and missingField raises an error
    // when one is absent; location simply stays null when missing.
    return CheckForDuplicateEventsQuery.Event(
      __typename = _typename ?: missingField(reader, "__typename"),
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name"),
      hasOngoingEventType = _hasOngoingEventType ?: missingField(reader, "hasOngoingEventType"),
      location = _location,
      eventDateInfo = _eventDateInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckForDuplicateEventsQuery.Event
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("hasOngoingEventType")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType)
    writer.name("location")

    CheckForDuplicateEventsQuery_ResponseAdapter_Location.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)

    // No key is written before this call, so the fragment's fields go straight into the event
    // object and the output stays one flat object.
    EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
  }
}
