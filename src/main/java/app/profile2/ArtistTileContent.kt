/*
 * Shows one artist as a small carousel card. It is a composable function object, which
 * ArtistTileList creates and invokes inside the feed item's content slot.
 */
package app.profile2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.event.ui2.ArtistTileSize
import app.event.ui2.Carousel
import app.listing2.FeedBlock
import com.dallaza.android.core.model.artist.ArtistTileInfo

class ArtistTileContent(
    private val onArtistClicked: (ArtistTileInfo) -> Unit,
    private val block: FeedBlock.ArtistTileBlock
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The upcoming-event count is passed twice: once to pick the plural form and once as the
        // format argument, so counts of 1 and 5 can get different wording. A null avatar URL
        // becomes an empty string.
        Carousel(
            name = block.artist.name,
            subtitle = pluralStringResource(
                R.plurals.listing_feed_artist_tile_number_of_upcoming_events,
                block.artist.numberOfUpcomingEvents,
                block.artist.numberOfUpcomingEvents
            ),
            artistTileSize = ArtistTileSize.Small,
            description = block.artist.avatarUrl.orEmpty(),
            modifier = Modifier.padding(16.dp),
            onItemClick = { onArtistClicked(block.artist) }
        )
    }
}
