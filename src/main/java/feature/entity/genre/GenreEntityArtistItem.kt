package feature.entity.genre

import app.browse.ArtistListItem
import app.eventdetail.titledSection
import app.tracking2.TrackingSinks
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.artist.ArtistTileInfo
import feature.entity.genre.GenreEntityViewModel.UiState

@Composable
internal fun LazyItemScope.genreArtists(
    state: UiState.GenreEntity,
    onArtistClick: (ArtistTileInfo) -> Unit,
    analytics: TrackingSinks
) {
    // The grid is titled with the genre's display name and lists every artist on the tag.
    // Nothing, not even the title, for a genre without artists.
    val artists = state.genreTag.artists
    if (artists.isNullOrEmpty()) return
    titledSection(title = state.genreTag.displayName)
    with(ArtistListItem(artists, onArtistClick, analytics)) { invoke() }
}
