package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Descriptor for the Spotify connect response; no interfaces are declared.
 */
object ConnectSpotifyArtistsResponseType {
  val type: ObjectType = ObjectType(
        "ConnectSpotifyArtistsResponse",
        EmptyList,
        EmptyList,
        EmptyList
      )}
