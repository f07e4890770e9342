/*
 * Renders an artist feed block as a section header and a small-grid VerticalGridCarousel of medium
 * artist tiles. Each tile shows a name, an avatar, an upcoming-event count and a follow toggle.
 * The see-all button appears only when isSeeAllVisible is true. It forwards the URL and the title,
 * with a null title sent as an empty string. Each tile sends taps to onArtistClick and maps the
 * follow toggle's Boolean to onArtistFollowed when true or onArtistUnfollowed when false.
 */
package app.ui.artist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.R
import com.dallaza.android.core.model.artist.ArtistTileInfo
import app.event.ui2.ArtistFollowButtonState
import app.event.ui2.ArtistTileSize
import app.event.ui2.CarouselTileItem
import app.event.ui2.TileGridSize
import app.event.ui2.VerticalGridCarousel
import app.eventdetail.SectionHeader
import app.listing2.FeedBlock
import ui.button.ButtonProps

@Composable
internal fun DeferredArtistSectionBlock(
    block: FeedBlock.ArtistBlock,
    isSeeAllVisible: Boolean,
    onSeeAllClick: (String, String) -> Unit,
    onArtistClick: (ArtistTileInfo) -> Unit,
    onArtistFollowed: (ArtistTileInfo) -> Unit,
    onArtistUnfollowed: (ArtistTileInfo) -> Unit,
) {
    Column {
        val title = block.title
        val subtitle = block.subtitle
        val d = stringResource(R.string.see_all)
        val onSeeAll = remember(onSeeAllClick, block) {
            { block.seeAllUrl?.let { onSeeAllClick(it, block.title.orEmpty()) } }
        }
        val e = ButtonProps(text = d, onClick = onSeeAll)
        SectionHeader(
            title = title,
            subtitle = subtitle,
            button = if (isSeeAllVisible) e else null,
        )
        VerticalGridCarousel(
            modifier = Modifier.padding(top = 4.dp),
            itemCount = block.itemCount,
            gridSize = TileGridSize.Small,
        ) { index ->
            val info = block.artists?.get(index)
            if (info != null) {
                // The follow lambda is remembered with both follow callbacks and the artist as
                // keys. ArtistFollowButtonState pairs it with the artist's id.
                Column {
                    // numberOfUpcomingEvents is passed twice: once to choose the plural form and
                    // once as the format argument. So a count of 1 and a count of 3 select
                    // different forms, and each prints its own number.
                    CarouselTileItem(
                        tileSize = ArtistTileSize.Medium,
                        title = info.name,
                        listingsText = pluralStringResource(
                            R.plurals.artist_upcoming_listings,
                            info.numberOfUpcomingEvents,
                            info.numberOfUpcomingEvents,
                        ),
                        imageUrl = info.avatarUrl,
                        isFollowing = ArtistFollowButtonState(
                            info.id,
                            remember(onArtistFollowed, info, onArtistUnfollowed) {
                                { isFollowed: Boolean ->
                                    if (isFollowed) onArtistFollowed(info) else onArtistUnfollowed(info)
                                }
                            },
                        ),
                        onArtistClick = remember(onArtistClick, info) {
                            { onArtistClick(info) }
                        },
                    )
                }
            }
        }
    }
}
