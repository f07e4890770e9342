/*
 * Result of loading one Artist: either the artist or the exception that stopped it.
 */
package app.artist.state

import com.dallaza.android.core.model.artist.Artist

sealed class ArtistLoadState {
    data class Success(val artist: Artist) : ArtistLoadState()
    data class Error(val cause: Exception) : ArtistLoadState()
}
