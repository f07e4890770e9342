/*
 * Draws one small artist tile for the given index of a feed block, or nothing when the block's
 * artist list is null.
 */
package app.ui.artist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.pluralStringResource
import com.dallaza.android.R
import com.dallaza.android.core.model.artist.ArtistTileInfo
import app.event.ui2.ArtistTileSize
import app.event.ui2.CarouselTileItem
import app.listing2.FeedBlock

@Composable
internal fun ArtistTileContent(
    block: FeedBlock.ArtistBlock,
    index: Int,
    onArtistClick: ((ArtistTileInfo) -> Unit)?,
) {
    // List.get throws for an index past the end of the list, so callers must keep index below the
    // artist count.
    val artist = block.artists?.get(index)
    if (artist != null) {
        // onArtistClick may be null. The tile still receives a remembered lambda, which then does
        // nothing when tapped.
        CarouselTileItem(
            tileSize = ArtistTileSize.Small,
            title = artist.name,
            listingsText = pluralStringResource(
                R.plurals.artist_upcoming_listings,
                artist.numberOfUpcomingEvents,
                artist.numberOfUpcomingEvents,
            ),
            imageUrl = artist.avatarUrl,
            onArtistClick = remember(onArtistClick, artist) {
                { onArtistClick?.invoke(artist) }
            },
        )
    }
}
