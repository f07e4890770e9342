/*
 * Converts a node object in both directions. Reading takes __typename first; if that type can be a
 * Location, it goes back to the start of the same object so the OnLocation adapter reads its own
 * fields from it. Writing keeps that order: the typename first, then any Location fields.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetLocationIsFollowedByUserQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

/**
 * Reads and writes [GetLocationIsFollowedByUserQuery.Node], including its `Location` fragment.
 */
object `GetLocationIsFollowedByUserQuery_ResponseAdapter$Node` : Adapter<GetLocationIsFollowedByUserQuery.Node> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetLocationIsFollowedByUserQuery.Node {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A node without __typename cannot be typed, so reading fails rather than building a partial
    // Node.
    if (__typename == null) throw IllegalStateException("__typename was not found")
    // The Location fields are read again from the start only when the typename matches
    if (possibleTypes("Location").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      // Rewinding works because the Data adapter buffered this object with obj(true); fields that
      // came before __typename are reachable again only this way.
      reader.rewind()
      return GetLocationIsFollowedByUserQuery.Node(
        __typename = __typename,
        onLocation = `GetLocationIsFollowedByUserQuery_ResponseAdapter$OnLocation`.fromJson(reader, customScalarAdapters)
      )
    }

    // Any other typename gives a node whose onLocation is null.
    return GetLocationIsFollowedByUserQuery.Node(
      __typename = __typename,
      onLocation = null
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetLocationIsFollowedByUserQuery.Node
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The onLocation fields go into the same object right after __typename, and nothing is added
    // when it is null.
    value.onLocation?.let {
      `GetLocationIsFollowedByUserQuery_ResponseAdapter$OnLocation`.toJson(writer, customScalarAdapters, it)
    }
  }
}
