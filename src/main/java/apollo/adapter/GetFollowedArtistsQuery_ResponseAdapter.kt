/*
 * Converts the JSON response of the followed-artists query to and from its Kotlin model classes,
 * one adapter object per nested level. Reading goes Data → Viewer → FollowedArtists, and
 * FollowedArtists hands the same JSON object to the artist connection fragment adapter. Writing
 * follows the same path, and each level writes the names listed in its RESPONSE_NAMES.
 */
package apollo.adapter

import apollo.GetFollowedArtistsQuery
import apollo.fragment.ArtistConnectionImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object GetFollowedArtistsQuery_ResponseAdapter {
  object Data : Adapter<GetFollowedArtistsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedArtistsQuery.Data {
      var _viewer: GetFollowedArtistsQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for "viewer" gives a null viewer, because of nullable().
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check here, so an absent "viewer" key also yields a null viewer.
      return GetFollowedArtistsQuery.Data(_viewer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedArtistsQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object FollowedArtists : Adapter<GetFollowedArtistsQuery.FollowedArtists> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedArtistsQuery.FollowedArtists {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read the same object again from its start. This only
      // works because Viewer gets this adapter through obj(true), which buffers the object first.
      reader.rewind()
      val artistConnection = ArtistConnectionImpl_ResponseAdapter.ArtistConnection.fromJson(reader, customScalarAdapters)

      // missingField throws if "__typename" never appeared, so a FollowedArtists is never built
      // without it.
      return GetFollowedArtistsQuery.FollowedArtists(
        __typename = __typename ?: missingField(reader, "__typename"),
        artistConnection = artistConnection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedArtistsQuery.FollowedArtists) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object as "__typename", with no nested
      // name of its own.
      ArtistConnectionImpl_ResponseAdapter.ArtistConnection.toJson(writer, customScalarAdapters, value.artistConnection)
    }
  }

  object Viewer : Adapter<GetFollowedArtistsQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("followedArtists")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowedArtistsQuery.Viewer {
      var _followedArtists: GetFollowedArtistsQuery.FollowedArtists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object must be buffered (true) because FollowedArtists.fromJson calls rewind().
          0 -> _followedArtists = FollowedArtists.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "followedArtists" is required, so a missing key throws instead of returning null.
      return GetFollowedArtistsQuery.Viewer(followedArtists = _followedArtists ?: missingField(reader, "followedArtists"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowedArtistsQuery.Viewer) {
      writer.name("followedArtists")
      FollowedArtists.obj(true).toJson(writer, customScalarAdapters, value.followedArtists)
    }
  }
}
