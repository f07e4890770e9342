/*
 * Like the list states, but success holds a read-only List, not an ArrayList.
 */
package app.artist.state

sealed interface ArtistsState {
    data class Success(val artists: List<ArtistFromSpotify>) : ArtistsState
    data class Error(val cause: Exception) : ArtistsState
}
