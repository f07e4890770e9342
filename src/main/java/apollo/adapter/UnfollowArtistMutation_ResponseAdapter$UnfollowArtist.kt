/*
 * Reads and writes the payload of the unfollow-artist mutation: a required list of artists and an
 * optional list of errors, with each element handled by the Artist or Error adapter. The Data
 * adapter calls into this one, and this one calls into those two.
 */
package apollo.adapter

import apollo.UnfollowArtistMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `UnfollowArtistMutation_ResponseAdapter$UnfollowArtist` : Adapter<UnfollowArtistMutation.UnfollowArtist> {
  val RESPONSE_NAMES = listOf(
      "artists",
      "errors"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowArtistMutation.UnfollowArtist {
    var _artists: List<UnfollowArtistMutation.Artist>? = null
    var _errors: List<UnfollowArtistMutation.Error?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike errors, neither the list nor its elements are wrapped in nullable() here.
        0 -> _artists = `UnfollowArtistMutation_ResponseAdapter$Artist`.obj(false).list().fromJson(reader, customScalarAdapters)
        // Both the list and each of its elements may be JSON null here.
        1 -> _errors = `UnfollowArtistMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnfollowArtistMutation.UnfollowArtist(
      artists = _artists ?: missingField(reader, "artists"),
      errors = _errors?.filterNotNull()
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowArtistMutation.UnfollowArtist) {
    writer.name("artists")
    `UnfollowArtistMutation_ResponseAdapter$Artist`.obj(false).list().toJson(writer, customScalarAdapters, value.artists.filterNotNull())
    writer.name("errors")
    `UnfollowArtistMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
