/*
 * Converts the followArtist result object between JSON and FollowArtistMutation.FollowArtist. Each
 * artist goes to the Artist adapter and each error to the Error adapter. fromJson requires artists
 * but treats errors as optional. toJson always writes both keys and emits errors even when it is
 * null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.FollowArtistMutation
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `FollowArtistMutation_ResponseAdapter$FollowArtist` : com.apollographql.apollo.api.Adapter<FollowArtistMutation.FollowArtist> {
  val RESPONSE_NAMES: List<String> = listOf("artists", "errors")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      FollowArtistMutation.FollowArtist {
    var artists: List<FollowArtistMutation.Artist>? = null
    var errors: List<FollowArtistMutation.Error>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // artists must be a JSON array of artist objects, because its chain has no nullable() step
        // around the list.
        0 -> artists = `FollowArtistMutation_ResponseAdapter$Artist`.obj(false).list().fromJson(reader, customScalarAdapters)
        // The outer nullable() lets "errors": null decode to null. An absent errors key also
        // leaves the variable null.
        1 -> errors = `FollowArtistMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<FollowArtistMutation.Error>?
        else -> break
      }
    }

    // Only artists is checked. missingField throws, so the !! below cannot fail.
    if (artists == null) {
      missingField(reader, "artists")
    }

    return FollowArtistMutation.FollowArtist(
      artists = artists!!,
      errors = errors
    )
  }

  override fun toJson(writer: JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: FollowArtistMutation.FollowArtist) {
    writer.name("artists")
    `FollowArtistMutation_ResponseAdapter$Artist`.obj(false).list().toJson(writer, customScalarAdapters, value.artists)
    writer.name("errors")
    `FollowArtistMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
