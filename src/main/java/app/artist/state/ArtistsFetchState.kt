/*
 * Outcome of an artist fetch: a mutable ArrayList of artists, or an exception.
 */
package app.artist.state

sealed class ArtistsFetchState {
    data class Success(val artists: ArrayList<ArtistFromSpotify>) : ArtistsFetchState()

    data class Error(val cause: Exception) : ArtistsFetchState()
}
