/*
 * Draws one column of a horizontally scrolled artist list. The lazy list passes an index, and that
 * index picks a group of artists. The group is shown as a vertical stack of clickable rows, each
 * with a follow toggle. The class is itself the composable item lambda, and it holds the width,
 * groups, callbacks and view model as constructor state, so it can be handed straight to the list
 * as item content.
 */
package app.event.alerts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.style.StyledText
import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.id.ID

class ArtistGroupItem(
    private val itemSpacing: Dp,
    private val viewModel: ArtistsInEventGridViewModel,
    private val artistGroups: List<List<Artist>>,
    private val onArtistTapped: (ID) -> Unit,
    private val highlighted: Boolean
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        Column(
            modifier = Modifier.width(itemSpacing),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The index comes from the lazy list, so the item count given there must not exceed
            // artistGroups.size or this lookup throws.
            artistGroups[index].forEach { artist ->
                val artistClick = remember(onArtistTapped, artist) {
                    ArtistLoadAction(0, onArtistTapped, artist)
                }
                StyledText(
                    modifier = Modifier.clickable(onClick = artistClick)
                ) {
                    // Remembered per view model and artist so recomposition reuses the same toggle
                    // handler instead of building a new one.
                    val toggleAction = remember(viewModel, artist) { ArtistFollowToggle(viewModel, artist) }
                    ArtistFollowRow(
                        artist = artist,
                        followAction = toggleAction,
                        highlighted = highlighted
                    )
                }
            }
        }
    }
}
