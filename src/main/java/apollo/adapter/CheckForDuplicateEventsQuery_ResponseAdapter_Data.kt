/*
 * Reads and writes the top-level data of the duplicate-events query, whose single required field
 * is the checkForDuplicateEvents object. That field's adapter is wrapped unbuffered with
 * obj(false), since it reads its object in one pass.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CheckForDuplicateEventsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object CheckForDuplicateEventsQuery_ResponseAdapter_Data : Adapter<CheckForDuplicateEventsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("checkForDuplicateEvents")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckForDuplicateEventsQuery.Data {
    var _checkForDuplicateEvents: CheckForDuplicateEventsQuery.CheckForDuplicateEvents? = null
    while(true) {
      // With one entry in RESPONSE_NAMES, index 0 is the only branch; any other result ends the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _checkForDuplicateEvents = CheckForDuplicateEventsQuery_ResponseAdapter_CheckForDuplicateEvents.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the response had no checkForDuplicateEvents key, missingField raises an error instead of
    // returning Data.
    return CheckForDuplicateEventsQuery.Data(
      checkForDuplicateEvents = _checkForDuplicateEvents ?: missingField(reader, "checkForDuplicateEvents")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckForDuplicateEventsQuery.Data
  ) {
    // Only the key is written here; the obj wrapper opens and closes the nested object around the
    // inner adapter's output.
    writer.name("checkForDuplicateEvents")
    CheckForDuplicateEventsQuery_ResponseAdapter_CheckForDuplicateEvents.obj(false).toJson(writer, customScalarAdapters, value.checkForDuplicateEvents)
  }
}
