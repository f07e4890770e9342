/*
 * Converts the top-level data of the follow-artist mutation response to and from
 * FollowArtistMutation.Data. Both directions pass followArtist through the FollowArtist adapter
 * wrapped in obj() and nullable(), so reading and writing share one adapter chain.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.FollowArtistMutation
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `FollowArtistMutation_ResponseAdapter$Data` : com.apollographql.apollo.api.Adapter<FollowArtistMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("followArtist")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): FollowArtistMutation.Data {
    var followArtist: FollowArtistMutation.FollowArtist? = null

    // A repeated followArtist key overwrites the earlier value. The loop stops once selectName
    // gives an index outside RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> followArtist = `FollowArtistMutation_ResponseAdapter$FollowArtist`.obj(false).nullable().fromJson(reader, customScalarAdapters) as FollowArtistMutation.FollowArtist?
        else -> break
      }
    }

    // No missingField check is made here, so an absent or JSON-null followArtist builds Data with
    // a null field.
    return FollowArtistMutation.Data(
      followArtist = followArtist
    )
  }

  override fun toJson(writer: JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: FollowArtistMutation.Data) {
    writer.name("followArtist")
    `FollowArtistMutation_ResponseAdapter$FollowArtist`.obj(false).nullable().toJson(writer, customScalarAdapters, value.followArtist)
  }
}
