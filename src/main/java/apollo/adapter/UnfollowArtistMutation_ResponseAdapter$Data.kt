/*
 * Top-level adapter for the unfollow-artist response data. It reads the single unfollowArtist
 * field by delegating to the UnfollowArtist adapter and writes it back through the same chain.
 */
package apollo.adapter

import apollo.UnfollowArtistMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `UnfollowArtistMutation_ResponseAdapter$Data` : Adapter<UnfollowArtistMutation.Data> {
  val RESPONSE_NAMES = listOf("unfollowArtist")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowArtistMutation.Data {
    // Stays null when the field is absent or JSON null; unlike the required fields elsewhere, no
    // missingField check follows.
    var _unfollowArtist: UnfollowArtistMutation.UnfollowArtist? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens and closes the nested object around the delegate, and nullable() lets a
        // JSON null pass through as null.
        0 -> _unfollowArtist = `UnfollowArtistMutation_ResponseAdapter$UnfollowArtist`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnfollowArtistMutation.Data(
      unfollowArtist = _unfollowArtist
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowArtistMutation.Data) {
    writer.name("unfollowArtist")
    `UnfollowArtistMutation_ResponseAdapter$UnfollowArtist`.obj(false).nullable().toJson(writer, customScalarAdapters, value.unfollowArtist)
  }
}
