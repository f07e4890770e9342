/*
 * Result of counting artists: the count as an Int, or the exception raised.
 */
package app.artist.state

sealed class ArtistsCountState {
    data class Success(val artistsCount: Int) : ArtistsCountState()

    data class Error(val cause: Exception) : ArtistsCountState()
}
