package app.listing2

import android.net.Uri
import com.dallaza.android.core.model.artist.ArtistTileInfo

/**
 * A category with what its page shows: icon, cover image, its genre tags and popular artists.
 */
data class EnrichedEventCategory(
    val id: String,
    val title: String,
    val iconUrl: Uri?,
    val coverImageUrl: Uri?,
    val genreTags: List<GenreTag>,
    val popularArtists: List<ArtistTileInfo>,
)
