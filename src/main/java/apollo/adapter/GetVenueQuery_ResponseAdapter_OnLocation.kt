/*
 * Parses the Location branch of a node. It takes __typename, rewinds, and lets the LocationImpl
 * fragment adapter read the same buffered object for the location's fields. toJson opens no object
 * of its own, so it relies on its caller to have opened one.
 */
package apollo.adapter

import apollo.GetVenueQuery
import apollo.fragment.LocationImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetVenueQuery_ResponseAdapter$OnLocation` : Adapter<GetVenueQuery.OnLocation> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public fun getRESPONSE_NAMES(): List<String> =
      `GetVenueQuery_ResponseAdapter$OnLocation`.RESPONSE_NAMES

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVenueQuery.OnLocation {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // This is the second rewind of the same node object: Node already rewound once, so
    // LocationImpl reads the object a third time. All of this depends on the obj(true) buffering
    // set up in the Data adapter.
    reader.rewind()
    val location = LocationImpl_ResponseAdapter.Location.fromJson(reader, customScalarAdapters)
    return GetVenueQuery.OnLocation(
        __typename = __typename ?: missingField(reader, "__typename"),
        location = location)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetVenueQuery.OnLocation,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LocationImpl_ResponseAdapter.Location.toJson(writer, customScalarAdapters, value.location)
  }
}
