/*
 * Carries an artist list on success, or the caught exception on failure.
 */
package app.artist.state

sealed class ArtistsListState {
    data class Success(val artists: ArrayList<ArtistFromSpotify>) : ArtistsListState()

    data class Error(val cause: Exception) : ArtistsListState()
}
