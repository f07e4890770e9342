/*
 * Either a list of Artist values on success or the exception on failure.
 */
package event.listing

import com.dallaza.android.core.model.artist.Artist

sealed class ArtistsResult {
    data class Success(val artists: List<Artist>) : ArtistsResult()
    data class Error(val error: Exception) : ArtistsResult()
}
