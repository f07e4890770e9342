/*
 * Lays out the artists sheet as a lazily built vertical list: a top spacer, then one small
 * carousel tile per artist in list order, then a bottom spacer. Each tile sends follow changes and
 * taps to the constructor callbacks through small wrappers built for that artist.
 */
package app.tiles.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.id.ID
import app.event.ui2.ArtistFollowButtonState
import app.event.ui2.ArtistTileSize
import app.event.ui2.Carousel

internal class ArtistsSheetPaddingContent(
    private val artists: List<ArtistTileInfo>,
    private val onFavoriteToggle: (ID, String, Boolean) -> Unit,
    private val onArtistClick: (ID) -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The padding passed in offsets the whole list, spacers included.
        LazyColumn(modifier = Modifier.padding(padding)) {
            // Brings the shared header and footer spacer lambdas into scope. The list therefore
            // always holds artists.size + 2 items, for example 2 when there are no artists.
            with(SeeAllArtistsComposables) {
                item(content = artistsHeaderItem)

                items(artists.size) { index ->
                    val artist = artists[index]

                    // The subtitle takes its plural form from the upcoming-event count, which is
                    // also passed as the format argument. Each wrapper is remembered with the
                    // callback and the artist as keys, so it is rebuilt only when either of them
                    // changes.
                    Carousel(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        artistTileSize = ArtistTileSize.Small,
                        name = artist.name,
                        subtitle = pluralStringResource(R.plurals.num_upcoming_events, artist.numberOfUpcomingEvents, artist.numberOfUpcomingEvents),
                        description = artist.avatarUrl.orEmpty(),
                        artistFollowButtonState = ArtistFollowButtonState.FollowButton(
                            artistId = artist.id,
                            onArtistFollowChanged = remember(onFavoriteToggle, artist) { ArtistTileFavoriteChanged(onFavoriteToggle, artist) as (Boolean) -> Unit }
                        ),
                        onItemClick = remember(onArtistClick, artist) { ArtistTileClick(onArtistClick, artist) as () -> Unit }
                    )
                }

                item(content = artistsFooterItem)
            }
        }
    }
}
