/*
 * Holds an access token string and a follow flag typed as Optional.Present, so the flag must be
 * wrapped and may wrap null.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class ConnectSpotifyArtistsInput(
    val shouldFollowArtists: Optional.Present<Boolean?>,
    val spotifyAccessToken: String
)
