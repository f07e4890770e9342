/*
 * Maps the viewer object of the followed artists count query, which holds one required child
 * object, "followedArtists", decoded by the FollowedArtists adapter. Data reaches here from the
 * top-level Data adapter and passes on to FollowedArtists, so the count is found along the path
 * viewer, followedArtists, totalCount.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFollowedArtistsCountQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetFollowedArtistsCountQuery_ResponseAdapter$Viewer` : Adapter<GetFollowedArtistsCountQuery.Viewer> {
  val RESPONSE_NAMES: List<String> = listOf("followedArtists")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedArtistsCountQuery.Viewer {
    var followedArtists: GetFollowedArtistsCountQuery.FollowedArtists? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) wraps the child read in its own object begin and end without buffering it
        // first.
        0 -> followedArtists = `GetFollowedArtistsCountQuery_ResponseAdapter$FollowedArtists`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A viewer without "followedArtists" fails with missingField, even though the count inside
    // that object may be null.
    return GetFollowedArtistsCountQuery.Viewer(
        followedArtists = followedArtists ?: missingField(reader, "followedArtists")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedArtistsCountQuery.Viewer) {
    writer.name("followedArtists")
    `GetFollowedArtistsCountQuery_ResponseAdapter$FollowedArtists`.obj(false).toJson(writer, customScalarAdapters, value.followedArtists)
  }
}
