/*
 * Converts the Location-specific part of a node between JSON and OnLocation, which holds one
 * required boolean, isFollowedByViewer. The Node adapter calls it on a reader that has been
 * rewound to the start of the node object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetLocationIsFollowedByUserQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the `isFollowedByViewer` field of [GetLocationIsFollowedByUserQuery.OnLocation].
 */
object `GetLocationIsFollowedByUserQuery_ResponseAdapter$OnLocation` : Adapter<GetLocationIsFollowedByUserQuery.OnLocation> {
  val RESPONSE_NAMES: List<String> = listOf("isFollowedByViewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetLocationIsFollowedByUserQuery.OnLocation {
    var isFollowedByViewer: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The boolean is non-null, so a missing key makes missingField throw rather than default to
    // false.
    return GetLocationIsFollowedByUserQuery.OnLocation(
      isFollowedByViewer = isFollowedByViewer ?: missingField(reader, "isFollowedByViewer")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetLocationIsFollowedByUserQuery.OnLocation
  ) {
    // Writes under the same key that fromJson reads, so fromJson can read the written object back.
    writer.name("isFollowedByViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
  }
}
