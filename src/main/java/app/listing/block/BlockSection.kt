/*
 * Renders one feed block as a titled section above a horizontal carousel of action cards. The
 * header's see-all button exists only when showSeeAll is true, and tapping it reports the block
 * title plus the first link's event ID. Each carousel page looks up its link by index, and a tap
 * on a card hands that link to onLinkClick.
 */
package app.listing.block

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.ui2.CarouselPager
import app.event.ui2.TileGridSize
import app.eventdetail.titledSection
import app.listing2.BlockLink
import app.listing2.FeedBlock
import app.listing2.LinkStatus
import compose.ui.label.Label
import compose.ui.label.LabelType
import ui.button.ButtonProps

@Composable
internal fun BlockSection(
    block: FeedBlock.UiState,
    showSeeAll: Boolean,
    onSeeAllClick: (name: String, id: String?) -> Unit,
    onLinkClick: (link: BlockLink) -> Unit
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

        // The page count comes from block.itemsSize rather than from the links list, so when links
        // is null every page's lookup yields null and that page draws nothing.
        CarouselPager(
            modifier = Modifier.padding(top = 4.dp),
            itemsSize = block.itemsSize,
            TileGridSize.Default,
            itemContent = { index ->
                val link = block.links?.get(index)
                if (link != null) {
                    Column {
                        ActionCard(
                            title = link.title,
                            subtitle = link.subtitle,
                            imageUrl = link.url,
                            // label depends on the link type
                            action = when (link.type.ordinal) {
                                0 -> stringResource(id = 2132018003)
                                1 -> stringResource(id = 2132017910)
                                2 -> stringResource(id = 2132018004)
                                else -> null
                            },
                            onClick = { onLinkClick(link) }
                        )

                        // The warning label sits below the card in the same column and appears
                        // only for links in PREVIEW status.
                        if (link.status == LinkStatus.PREVIEW) {
                            Label(
                                LabelType.Warning,
                                stringResource(id = R.string.app_feed_preview),
                                false
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Wraps the two-argument callback as a no-argument click handler; the ID is null when links is
 * null or empty, so an empty list sends (title, null).
 */
private fun ((String, String?) -> Unit).toUnitClickFunction(state: FeedBlock.UiState): () -> Unit =
    {
        this.invoke(state.title, state.links?.firstOrNull()?.eventId)
    }
