/*
 * Converts an event's location between JSON and Location, which pairs __typename with a Location
 * fragment value. fromJson reads __typename, rewinds, and passes the same object to the fragment
 * adapter. toJson writes __typename and then the fragment's own keys into that object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CheckForDuplicateEventsQuery
import apollo.fragment.LocationImpl_ResponseAdapter.Location
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import apollo.fragment.LocationImpl_ResponseAdapter

object CheckForDuplicateEventsQuery_ResponseAdapter_Location : Adapter<CheckForDuplicateEventsQuery.Location> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckForDuplicateEventsQuery.Location {
    var _typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This rewind only works on a buffered reader, which is why the Event adapter wraps this
    // adapter with obj(true).
    reader.rewind()
    val _location = LocationImpl_ResponseAdapter.Location.fromJson(reader, customScalarAdapters)
    // A location object without __typename makes missingField raise an error.
    return CheckForDuplicateEventsQuery.Location(
      __typename = _typename ?: missingField(reader, "__typename"),
      location = _location
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckForDuplicateEventsQuery.Location
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's keys are written without a key of their own, so they sit beside __typename in
    // one object.
    LocationImpl_ResponseAdapter.Location.toJson(writer, customScalarAdapters, value.location)
  }
}
