/*
 * Shows similar artists as a lazy-list item, passing the loaded artist's name, the similar-artist
 * list and the tile click callback to ArtistGrid.
 */
package app.artist.entity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.artist.ArtistTileInfo

class ArtistTileItem(
    val state: ArtistEntityPageState.ArtistEntityState.ArtistLoaded,
    val onTileClick: (ArtistTileInfo) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ArtistGrid(state.name, state.similarArtists, onTileClick)
    }
}
