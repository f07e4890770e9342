/*
 * Shows a row of artist tiles inside a lazy list, as a horizontally paged carousel with one page
 * per artist. Each page builds an ArtistTileItem over the whole list and invokes it with the page
 * index. Taps go to onArtistClick, and tile actions go to the tracking sink.
 */
package app.browse

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.ui2.CarouselPager
import app.event.ui2.TileGridSize
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.artist.ArtistTileInfo

/* Renders a list of [ArtistTileInfo] items as a carousel with the small tile size. */
class ArtistListItem(
    private val artists: List<ArtistTileInfo>,
    private val onArtistClick: (ArtistTileInfo) -> Unit,
    private val eventTracker: TrackingSinks,
) {
    /**
     * Being an extension on LazyItemScope, it can only be called from inside a lazy list item
     * block.
     */
    @Composable
    fun LazyItemScope.invoke() {
        // Page changes are ignored, so paging through the carousel reports nothing to the tracker.
        CarouselPager(
            modifier = Modifier.padding(top = 4.dp),
            count = artists.size,
            size = TileGridSize.Small,
            onPageChange = {},
        ) { index ->
            ArtistTileItem(
                artists = artists,
                onArtistClick = onArtistClick,
                onArtistAction = eventTracker,
            )(index)
        }
    }
}
