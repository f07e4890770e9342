/*
 * Renders an artist feed block as a section header plus a grid-sized VerticalGridCarousel, whose
 * tiles are drawn by ArtistTileContent. The see-all button is always built but is shown only when
 * the caller's isSeeAllVisible is true. Its click passes the block's seeAllUrl and title to
 * onSeeAllClick, and does nothing when the URL is null.
 */
package app.ui.artist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.R
import com.dallaza.android.core.model.artist.ArtistTileInfo
import app.event.ui2.TileGridSize
import app.event.ui2.VerticalGridCarousel
import app.eventdetail.SectionHeader
import app.listing2.FeedBlock
import ui.button.ButtonProps

@Composable
internal fun DeferredArtistGridSectionBlock(
    block: FeedBlock.ArtistBlock,
    isSeeAllVisible: Boolean,
    onSeeAllClick: (String, String) -> Unit,
    onArtistClicked: ((ArtistTileInfo) -> Unit)?,
) {
    Column {
        val title = block.title
        val subtitle = block.subtitle
        val seeAllText = stringResource(R.string.see_all)
        // A null title is sent as an empty string. The lambda is remembered with the callback and
        // the block as keys.
        val onSeeAll = remember(onSeeAllClick, block) {
            { block.seeAllUrl?.let { onSeeAllClick(it, block.title.orEmpty()) } }
        }
        val seeAllButton = ButtonProps(text = seeAllText, onClick = onSeeAll)
        SectionHeader(
            title = title,
            subtitle = subtitle,
            button = if (isSeeAllVisible) seeAllButton else null,
        )
        // The tile count comes from block.itemCount, not from the size of the artists list.
        // ArtistTileContent draws nothing for an index when the block's artist list is null.
        VerticalGridCarousel(
            gridSize = TileGridSize.Grid,
            itemCount = block.itemCount,
            modifier = Modifier.padding(top = 4.dp),
            content = { index -> ArtistTileContent(block, index, onArtistClicked) },
        )
    }
}
