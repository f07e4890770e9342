/*
 * Converts one artist entry of the unfollow-artist response between JSON and an
 * UnfollowArtistMutation.Artist that carries a single boolean.
 */
package apollo.adapter

import apollo.UnfollowArtistMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `UnfollowArtistMutation_ResponseAdapter$Artist` : Adapter<UnfollowArtistMutation.Artist> {
  val RESPONSE_NAMES = listOf("isFollowedByViewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowArtistMutation.Artist {
    var _isFollowedByViewer: Boolean? = null

    // Any selectName result other than 0, the index of the only listed name, ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns normally, so a missing isFollowedByViewer fails the parse instead
    // of defaulting to false.
    return UnfollowArtistMutation.Artist(
      isFollowedByViewer = _isFollowedByViewer ?: missingField(reader, "isFollowedByViewer")
    )
  }

  /**
   * Emits only the name and value; opening and closing the object is left to the obj wrapper used
   * by callers.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowArtistMutation.Artist) {
    writer.name("isFollowedByViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
  }
}
