/*
 * Converts the artist object of the follow-artist mutation response between JSON and
 * FollowArtistMutation.Artist. fromJson reads keys until selectName reports none from
 * RESPONSE_NAMES, then requires isFollowedByViewer. toJson writes only the field name and its
 * value, and leaves the object braces to the obj() wrapper that callers apply.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.FollowArtistMutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField

object `FollowArtistMutation_ResponseAdapter$Artist` : com.apollographql.apollo.api.Adapter<FollowArtistMutation.Artist> {
  /**
   * selectName returns a position in this list, so index 0 in the when below means
   * isFollowedByViewer.
   */
  val RESPONSE_NAMES: List<String> = listOf("isFollowedByViewer")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): FollowArtistMutation.Artist {
    var isFollowedByViewer: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        else -> break
      }
    }

    // An absent key makes missingField throw, so the !! below only ever sees a value.
    if (isFollowedByViewer == null) {
      missingField(reader, "isFollowedByViewer")
    }

    return FollowArtistMutation.Artist(
      isFollowedByViewer = isFollowedByViewer!!
    )
  }

  override fun toJson(writer: JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: FollowArtistMutation.Artist) {
    writer.name("isFollowedByViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
  }
}
