/*
 * Reads a node whose concrete type varies. It reads only __typename first; if that type matches
 * Location, it rewinds and parses the same object as OnLocation, otherwise onLocation stays null.
 * toJson writes __typename and, only when onLocation is present, the location fields into the same
 * object.
 */
package apollo.adapter

import apollo.GetVenueQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object `GetVenueQuery_ResponseAdapter$Node` : Adapter<GetVenueQuery.Node> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public fun getRESPONSE_NAMES(): List<String> = `GetVenueQuery_ResponseAdapter$Node`.RESPONSE_NAMES

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVenueQuery.Node {
    var __typename: String? = null
    var onLocation: GetVenueQuery.OnLocation? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Without __typename no branch can be chosen, so error throws IllegalStateException.
    if (__typename != null) {
      // For example, __typename "Location" makes evaluate return true and fills onLocation. Any
      // other value skips the rewind and returns a Node with only __typename set.
      if (possibleTypes("Location").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        onLocation = `GetVenueQuery_ResponseAdapter$OnLocation`.fromJson(reader, customScalarAdapters)
      }
    } else {
      error("__typename was not found")
    }
    return GetVenueQuery.Node(
        __typename = __typename,
        onLocation = onLocation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetVenueQuery.Node,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onLocation?.let { `GetVenueQuery_ResponseAdapter$OnLocation`.toJson(writer, customScalarAdapters, it) }
  }
}
