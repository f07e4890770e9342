/*
 * Reads and writes the followedArtists object, whose one field, "totalCount", is an optional
 * integer handled by NullableIntAdapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFollowedArtistsCountQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableIntAdapter

object `GetFollowedArtistsCountQuery_ResponseAdapter$FollowedArtists` : Adapter<GetFollowedArtistsCountQuery.FollowedArtists> {
  val RESPONSE_NAMES: List<String> = listOf("totalCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedArtistsCountQuery.FollowedArtists {
    var totalCount: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableIntAdapter returns null for a JSON null, so {"totalCount": null} and {} both
        // yield totalCount = null, while {"totalCount": 12} yields 12.
        0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the required fields in the other adapters, this field has no missingField check,
    // because the value itself may be null.
    return GetFollowedArtistsCountQuery.FollowedArtists(
        totalCount = totalCount
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedArtistsCountQuery.FollowedArtists) {
    // The key is written even when totalCount is null, so {} read in comes back out as
    // {"totalCount": null}.
    writer.name("totalCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
