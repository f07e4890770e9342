package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.FollowArtistMutation
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.missingField

/**
 * Adapter for the followArtist payload: a required artists list and an optional errors list.
 */
object `FollowArtistMutation_ResponseAdapter$FollowArtist` : com.apollographql.apollo.api.Adapter<FollowArtistMutation.FollowArtist> {
  val RESPONSE_NAMES: List<String> = listOf("artists", "errors")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      FollowArtistMutation.FollowArtist {
    var artists: List<FollowArtistMutation.Artist2>? = null
    var errors: List<FollowArtistMutation.Error>? = null

    while (true) {
      // Index 0 stores artists and index 1 stores errors. Reordering RESPONSE_NAMES without the
      // branches would swap them.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> artists = Adapters.a(Adapters.c(`FollowArtistMutation_ResponseAdapter$Artist`, false)).fromJson(reader, customScalarAdapters)
        1 -> errors = Adapters.b(Adapters.a(Adapters.b(Adapters.c(`FollowArtistMutation_ResponseAdapter$Error`, false)))).fromJson(reader, customScalarAdapters) as List<FollowArtistMutation.Error>?
        else -> break
      }
    }

    // Only artists is required. An absent errors key leaves errors null without a report.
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
    // artists is written before errors. The errors name is always written, even when value.errors
    // is null.
    writer.name("artists")
    Adapters.a(Adapters.c(`FollowArtistMutation_ResponseAdapter$Artist`, false)).toJson(writer, customScalarAdapters, value.artists)
    writer.name("errors")
    Adapters.b(Adapters.a(Adapters.b(Adapters.c(`FollowArtistMutation_ResponseAdapter$Error`, false)))).toJson(writer, customScalarAdapters, value.errors)
  }
}
