/*
 * Renders a feed block of artists as a titled section with a see-all button over a paged carousel
 * of small artist tiles, or renders nothing when the block is hidden. Click callbacks are wrapped
 * in remembered action objects keyed on the block and on each artist, so recomposition reuses them
 * until those keys change.
 */
package app.feature.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.eventdetail.titledSection
import app.event.ui2.ArtistTileSize
import app.event.ui2.Carousel
import app.event.ui2.CarouselPager
import app.event.ui2.TileGridSize
import app.listing2.BlockLink
import app.listing2.BlockMode
import app.listing2.FeedBlock
import app.media2.ArtistEntityPageLayout
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.feature.entitypage.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun renderEntityList(
    artistsState: FeedBlock.Artists,
    onSeeAllClick: (String?, String) -> Unit,
    onEventClick: (TallaLorInfo) -> Unit = remember { { _ -> } },
    onArtistClick: (ArtistTileInfo) -> Unit,
    onHeadshotTileClick: (BlockLink) -> Unit = remember { { } },
    onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit
) {
    if (artistsState.hidden) return
    ArtistEntityPageLayout(isPreview = artistsState.mode == BlockMode.PREVIEW) {
        Column {
            titledSection(
                title = artistsState.title,
                subtitle = artistsState.subtitle,
                buttonText = stringResource(R.string.feed_see_all_action),
                onClick = remember(artistsState, onSeeAllClick) {
                    // Keyed on the block and the callback, so a new NameChangeAction is built only
                    // when either of them changes.
                    NameChangeAction(
                        artistsState,
                        onSeeAllClick
                    )
                }
            )
            // There is one page per artistsState.count; a page whose artist list or entry is null
            // returns from the lambda and draws nothing.
            CarouselPager(
                modifier = Modifier.padding(top = 4.dp),
                count = artistsState.count,
                bounds = TileGridSize.Grid
            ) { idx ->
                val item = artistsState.artists?.get(idx) ?: return@CarouselPager
                // The event count picks the plural form and also fills the format argument, so in
                // English 1 selects the singular form and 3 the plural form.
                val actionText = pluralStringResource(
                    R.plurals.upcoming_events_plural,
                    item.numberOfUpcomingEvents,
                    item.numberOfUpcomingEvents
                )
                Carousel(
                    size = ArtistTileSize.Small,
                    name = item.name,
                    actionText = actionText,
                    imageUrlProvider = item.avatarUrl,
                    onClick = remember(onArtistClick, item) {
                        // Keyed on the item, so each tile keeps its own action bound to its own
                        // artist.
                        TileClickAction(
                            onArtistClick,
                            item
                        )
                    }
                )
            }
        }
    }
}
