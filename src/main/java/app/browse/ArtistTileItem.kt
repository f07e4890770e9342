/*
 * Draws the artist at a list index as a medium Carousel tile with a pluralized upcoming-event
 * subtitle, a follow button and a click handler. Both handlers sit in remembered lambdas keyed on
 * the callback and the artist, so recomposition reuses them until either changes.
 */
package app.browse

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import app.event.ui2.ArtistFollowButtonState
import app.event.ui2.ArtistTileSize
import app.event.ui2.Carousel
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.artist.ArtistTileInfo

/**
 * Item content for artist tiles, looked up by index.
 */
class ArtistTileItem(
    private val artists: List<ArtistTileInfo>,
    private val onArtistAction: TrackingSinks,
    private val onArtistClick: (ArtistTileInfo) -> Unit,
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(index: Int) {
        // An index outside 0 until artists.size throws IndexOutOfBoundsException.
        val artist = artists[index]
        Column(modifier = Modifier) {
            val numberOfUpcomingEvents = artist.numberOfUpcomingEvents
            // The count serves both as plural selector and as format argument, so 3 picks the
            // plural form and prints 3 into it.
            val upcomingEvents = pluralStringResource(R.plurals.upcoming_events, numberOfUpcomingEvents, numberOfUpcomingEvents)

            Carousel(
                description = artist.avatarUrl.orEmpty(),
                artistTileSize = ArtistTileSize.Medium,
                name = artist.name,
                subtitle = upcomingEvents,
                artistFollowButtonState = ArtistFollowButtonState.FollowButton(
                    artistId = artist.id,
                    onArtistFollowChanged = remember(onArtistAction, artist) {
                        val handler = ArtistTileSelectHandler(onArtistAction, artist); { followed: Boolean -> handler.invoke(followed); Unit }
                    },
                ),
                onItemClick = remember(onArtistClick, artist) {
                    val callback = ArtistTileCallback(0, onArtistClick, artist); { callback.invoke(); Unit }
                },
            )
        }
    }
}
