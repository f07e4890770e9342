/*
 * Converts the checkForDuplicateEvents object of a query response between JSON and
 * CheckForDuplicateEvents, which holds a list of Event values and a Boolean. fromJson stores each
 * key it meets in a nullable local, then builds the result once the object ends. toJson writes the
 * same two keys back in a fixed order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CheckForDuplicateEventsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object CheckForDuplicateEventsQuery_ResponseAdapter_CheckForDuplicateEvents : Adapter<CheckForDuplicateEventsQuery.CheckForDuplicateEvents> {
  /**
   * Order matters here: selectName returns a position in this list, so 0 means events and 1 means
   * hasStrictMatch, whatever order the keys arrive in.
   */
  val RESPONSE_NAMES: List<String> = listOf("events", "hasStrictMatch")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckForDuplicateEventsQuery.CheckForDuplicateEvents {
    var _events: List<CheckForDuplicateEventsQuery.Event>? = null
    var _hasStrictMatch: Boolean? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each list element goes through a buffered obj(true) wrapper, because the Event adapter
        // rewinds to read the same element a second time.
        0 -> _events = CheckForDuplicateEventsQuery_ResponseAdapter_Event.obj(true).list().fromJson(reader, customScalarAdapters)
        1 -> _hasStrictMatch = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; a key that never appeared leaves its local null, and missingField
    // raises an error instead of returning an object.
    return CheckForDuplicateEventsQuery.CheckForDuplicateEvents(
      events = _events ?: missingField(reader, "events"),
      hasStrictMatch = _hasStrictMatch ?: missingField(reader, "hasStrictMatch")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters:
    CustomScalarAdapters,
    value: CheckForDuplicateEventsQuery.CheckForDuplicateEvents
  ) {
    writer.name("events")
    CheckForDuplicateEventsQuery_ResponseAdapter_Event.obj(true).list().toJson(writer, customScalarAdapters, value.events)
    writer.name("hasStrictMatch")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasStrictMatch)
  }
}
