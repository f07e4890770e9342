package feature.entity.genre

import app.artist.entity.ArtistGrid
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.artist.ArtistTileInfo
import feature.entity.genre.GenreEntityViewModel.UiState

@Composable
internal fun LazyItemScope.genreArtists(
    state: UiState.GenreEntity,
    onArtistClick: (ArtistTileInfo) -> Unit
) {
    // The grid is titled with the genre's display name and lists every artist on the tag.
    ArtistGrid(
        title =  state.genreTag.displayName,
        artists = state.genreTag.artists,
        onArtistClick = onArtistClick
    )
}
