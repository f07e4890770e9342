/*
 * Fetches the artists a user follows through a GraphQL mutation that takes a Spotify access token
 * and a follow flag, and maps the reply into an ArtistsState, turning any exception into
 * ArtistsState.Error.
 */
package spotify

import app.artist.state.ArtistsState
import app.artist.state.ArtistFromSpotify as SpotifyArtist
import app.graphql.ConnectSpotifyArtistsInput
import apollo.GetArtistsFromSpotifyMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi

class SpotifyArtistsRepository(private val dallaZa: DallaZaApi) {

    suspend fun fetchArtists(spotifyAccessToken: String, shouldFollowArtists: Boolean): ArtistsState {
        return try {
            val input = ConnectSpotifyArtistsInput(Optional.present(shouldFollowArtists), spotifyAccessToken)
            val result = dallaZa.mutationOrThrow(GetArtistsFromSpotifyMutation(input))
            // Only the first reported error is rethrown, so the catch below turns it into
            // ArtistsState.Error; any further errors are dropped.
            result.data.connectSpotifyArtists?.errors?.firstOrNull()?.let { throw Exception(it.message) }
            // A missing payload or artist list yields Success with an empty list, not an error.
            val artists = result.data.connectSpotifyArtists?.followedArtists
                ?.map {
                    SpotifyArtist(
                        id = it.id,
                        name = it.name,
                        avatarUrl = it.avatar,
                        numberOfUpcomingEvents = it.numberOfUpcomingEvents,
                        followerCount = it.followerCount,
                        isFollowedByUser = it.isFollowedByViewer,
                    )
                }.orEmpty()
            ArtistsState.Success(artists)
        } catch (e: Exception) {
            ArtistsState.Error(e)
        }
    }
}
