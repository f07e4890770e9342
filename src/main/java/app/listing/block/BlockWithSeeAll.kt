/*
 * Renders a feed block as a titled section over a two-column grid of clickable thumbnails. The
 * see-all header button is shown only when showSeeAll is true, and it reports the block title with
 * the first link's event ID. Taps on a tile go to onClick and do nothing when onClick is null.
 */
package app.listing.block

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import app.listing2.BlockLink
import app.listing2.FeedBlock
import app.ui.thumbnail.ClickableTitledIcon
import app.ui.thumbnail.ThumbnailSource
import ui.button.ButtonProps

@Composable
internal fun BlockWithSeeAll(
    block: FeedBlock.UiState,
    showSeeAll: Boolean,
    onSeeAllClick: (name: String, id: String?) -> Unit,
    onClick: ((link: BlockLink) -> Unit)?
) {
    Column {
        titledSection(
            title = block.title,
            subtitle = block.subtitle,
            button = if (showSeeAll) ButtonProps(
                text = stringResource(id = R.string.app_feed_see_all),
                onClick = onSeeAllClick.toUnitClickFunction(block)
            ) else null
        )

        // With at most two items per row and equal weight on each, every tile takes half the row
        // width less the 8dp gap.
        FlowRow(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = 2,
        ) {
            block.links?.forEach { link ->
                ClickableTitledIcon(
                    modifier = Modifier.weight(1f, fill = true),
                    title = link.title,
                    onClick = { onClick?.invoke(link) },
                    source = ThumbnailSource.UrlSource(link.url),
                )
            }

            // For example, five links fill rows of 2, 2 and 1, and the spacer takes the last row's
            // second slot so the fifth tile keeps half width instead of stretching across. A null
            // list adds neither tiles nor a spacer.
            block.links?.size?.let {
                if (it % 2 != 0) {
                    // if we have an odd number of items, add an empty spacer to keep the
                    // items stuck to the left of the grid
                    Spacer(Modifier.weight(1f, fill = true))
                }
            }
        }
    }
}

private fun ((String, String?) -> Unit).toUnitClickFunction(state: FeedBlock.UiState): () -> Unit =
    {
        this.invoke(state.title, state.links?.firstOrNull()?.eventId)
    }
