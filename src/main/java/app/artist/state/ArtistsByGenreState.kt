/*
 * Result of fetching genre groups: the list of groups, or the failure's exception.
 */
package app.artist.state

sealed interface ArtistsByGenreState {
    data class Success(val artistsByGenres: ArrayList<ArtistsByGenre>) : ArtistsByGenreState
    data class Error(val cause: Exception) : ArtistsByGenreState
}
