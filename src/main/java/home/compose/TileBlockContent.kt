/*
 * Renders one feed block in a Compose feed. It chooses a section composable or FeedBlockRenderer
 * method first by the block's runtime subtype, then by its layout. The constructor holds the block
 * and every callback, and invoke forwards them. Callbacks that need the block are wrapped in small
 * adapter objects, created anew each time invoke runs, so clicks are reported against this block.
 * A header is shown only when the block has a non-null title and its showHeader flag is set.
 */
package home.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import actionblock.actionBlockBanner
import actionblock.actionBlockPrompt
import app.city.select.CitySection
import app.compose.event.EventSection
import app.compose.event.EventSectionView
import app.listing.block.BlockSection
import app.listing.block.BlockWithSeeAll
import app.listing2.BlockLayout
import app.listing2.BlockLink
import app.listing2.FeedBlock
import app.tracking2.TrackingSinks
import app.ui.artist.ArtistFlowSection
import app.ui.artist.ArtistGridSection
import app.ui.artist.ArtistSection
import app.ui.feed.FeedBlockRenderer
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.TallaLorInfo

internal class TileBlockContent(
    val block: FeedBlock,
    private val onLinkClick: (String, String, String) -> Unit,
    private val onEventClick: (FeedBlock, TallaLorInfo) -> Unit,
    private val onEventToggle: (TallaLorInfo, Boolean) -> Unit,
    private val onEventSelected: (TallaLorInfo) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val viewModel: TrackingSinks,
    private val onSectionClick: (FeedBlock, BlockLink) -> Unit,
    private val onArtistClick: (FeedBlock, ArtistTileInfo) -> Unit,
    private val onArtistFollow: (ArtistTileInfo) -> Unit,
    private val onArtistAction: (ArtistTileInfo) -> Unit,
    private val onTextClick: (String) -> Unit,
    private val onUrlClick: (String, String) -> Unit,
    private val onTextSelected: (String) -> Unit,
    private val renderer: FeedBlockRenderer,
    private val onTextAction: (String) -> Unit,
    private val onBlockSelected: (FeedBlock) -> Unit,
    private val onCityClick: (FeedBlock, City) -> Unit,
) {

    // Picks the section for the block's type and layout; layouts without a section render nothing.
    @Composable
    fun invoke() {
        // Each branch smart-casts block to the matched subtype, so layout, title, showHeader and
        // similar fields are read from that subtype.
        when (block) {
            is FeedBlock.EventSectionBlock -> {
                when (block.layout) {
                    BlockLayout.CAROUSEL -> {
                        // For example, title "Tonight" with showHeader false gives false, and a
                        // null title with showHeader true also gives false; both must hold.
                        val showHeader = block.title != null && block.showHeader
                        // The carousel section is the only event section that also receives
                        // showAll, onEventSelected, onToggle and the tracking sinks.
                        EventSection(
                            block = block,
                            showHeader = showHeader,
                            showAll = block.showAll,
                            showAllAction = FeedUrlTitleAction(onLinkClick, block),
                            onEventClickAction = FeedEventSelectAction(onEventClick, block),
                            onEventToggle = onEventToggle,
                            onEventSelected = onEventSelected,
                            onToggle = onToggle,
                            viewModel = viewModel,
                        )
                    }

                    BlockLayout.GRID -> {
                        val showHeader = block.title != null && block.showHeader
                        // The grid variant gets only the toggle callback; onEventSelected,
                        // onToggle and viewModel are not passed on for this layout.
                        EventSectionView.EventSection(
                            block = block,
                            showHeader = showHeader,
                            showAllAction = FeedUrlTitleShareAction(onLinkClick, block),
                            onEventClickAction = FeedEventTapAction(onEventClick, block),
                            onEventToggle = onEventToggle,
                        )
                    }

                    // Flow row, prompt, banner and unknown layouts draw nothing for event
                    // sections, so such a block takes no space in the feed.
                    BlockLayout.FLOW_ROW -> {}
                    BlockLayout.PROMPT -> {}
                    BlockLayout.BANNER -> {}
                    BlockLayout.UNKNOWN -> {}
                }
            }

            is FeedBlock.UiState -> {
                // Computed once here, before the layout switch, because both drawing layouts below
                // use the same header rule.
                val showHeader = block.title != null && block.showHeader
                when (block.layout) {
                    BlockLayout.CAROUSEL -> {
                        // Section link clicks are wrapped with the block, so onSectionClick
                        // receives (block, link) rather than the link alone.
                        BlockSection(
                            block = block,
                            showHeader = showHeader,
                            showAllAction = FeedUrlTitleOpenAction(onLinkClick, block),
                            onSectionLinkClick = FeedLinkSelectAction(onSectionClick, block),
                        )
                    }

                    BlockLayout.GRID -> {
                        // LinkActionHandler forwards each clicked link to onSectionClick with this
                        // block as the first argument.
                        BlockWithSeeAll(
                            block = block,
                            showHeader = showHeader,
                            showAllAction = FeedUrlTitleOpenLinkAction(onLinkClick, block),
                            onSectionLinkClick = LinkActionHandler(onSectionClick, block),
                        )
                    }

                    BlockLayout.FLOW_ROW -> {}
                    BlockLayout.PROMPT -> {}
                    BlockLayout.BANNER -> {}
                    BlockLayout.UNKNOWN -> {}
                }
            }

            is FeedBlock.ArtistSectionBlock -> {
                val showHeader = block.title != null && block.showHeader
                when (block.layout) {
                    BlockLayout.CAROUSEL -> {
                        // TitledLinkHandler casts the block to ArtistSectionBlock, which holds
                        // here because this branch matched that type; it passes the block's
                        // subtitle as the middle argument of onLinkClick.
                        ArtistSection.render(
                            block = block,
                            showHeader = showHeader,
                            showAllAction = TitledLinkHandler(onLinkClick, block),
                            onArtistClickAction = FeedArtistAction(onArtistClick, block),
                            onArtistFollow = onArtistFollow,
                            onArtistAction = onArtistAction,
                        )
                    }

                    BlockLayout.GRID -> {
                        ArtistGridSection.render(
                            block = block,
                            showHeader = showHeader,
                            showAllAction = FeedUrlTitleLinkAction(onLinkClick, block),
                            onArtistClickAction = FeedArtistTapAction(onArtistClick, block),
                        )
                    }

                    BlockLayout.FLOW_ROW -> {
                        // The flow-row artist layout takes no showHeader value and only a show-all
                        // and an artist-click callback; follow and action callbacks are not used
                        // here.
                        ArtistFlowSection.render(
                            block = block,
                            onShowAllClick = FeedUrlLinkAction(onLinkClick, block),
                            onArtistClickAction = FeedArtistSelectAction(onArtistClick, block),
                        )
                    }

                    // Artist sections draw nothing for prompt, banner or unknown layouts.
                    BlockLayout.PROMPT -> {}
                    BlockLayout.BANNER -> {}
                    BlockLayout.UNKNOWN -> {}
                }
            }

            is FeedBlock.ActionBlock -> {
                // Action blocks draw only as banner or prompt; banner also receives
                // onTextSelected, while prompt gets only the text and URL click callbacks.
                when (block.layout) {
                    BlockLayout.BANNER -> {
                        actionBlockBanner(block, onTextClick, onUrlClick, onTextSelected)
                    }

                    BlockLayout.PROMPT -> {
                        actionBlockPrompt(block, onTextClick, onUrlClick)
                    }

                    // Carousel, flow row, grid and unknown layouts draw nothing for action blocks.
                    BlockLayout.CAROUSEL -> {}
                    BlockLayout.FLOW_ROW -> {}
                    BlockLayout.GRID -> {}
                    BlockLayout.UNKNOWN -> {}
                }
            }

            is FeedBlock.TallaLorBlock -> {
                // Renderer-drawn blocks get a fixed 8dp vertical padding; this block type is drawn
                // whatever its layout, and the event toggle callback is passed as onTallaLorClick.
                renderer.showEventFeedBlock(
                    modifier = Modifier.padding(vertical = 8.dp),
                    block = block,
                    onEventAction = FeedEventAction(onEventClick, block),
                    onTallaLorClick = onEventToggle,
                    onClick = onTextAction,
                    onBlockSelected = onBlockSelected,
                )
            }

            is FeedBlock.ArtistTileBlock -> {
                // Artist tile blocks reuse onTextAction as the generic click and route artist taps
                // through an adapter that binds this block.
                renderer.showArtistFeedBlock(
                    modifier = Modifier.padding(vertical = 8.dp),
                    block = block,
                    onArtistInfoAction = FeedArtistInfoAction(onArtistClick, block),
                    onClick = onTextAction,
                    onBlockSelected = onBlockSelected,
                )
            }

            is FeedBlock.ProfileBlock -> {
                // Profile blocks have no per-item callback; onTextAction serves as the show-all
                // click.
                renderer.showProfileFeedBlock(
                    modifier = Modifier.padding(vertical = 8.dp),
                    block = block,
                    onShowAllClick = onTextAction,
                    onBlockSelected = onBlockSelected,
                )
            }

            is FeedBlock.PromoBlock -> {
                // Promo blocks are drawn only in the carousel layout.
                when (block.layout) {
                    BlockLayout.CAROUSEL -> {
                        renderer.showPromoFeedBlock(
                            modifier = Modifier.padding(vertical = 8.dp),
                            block = block,
                            onSectionLinkClick = onTextAction,
                        )
                    }

                    // The trailing comma lets these layouts share one empty branch, so a promo
                    // block with any of them renders nothing.
                    BlockLayout.GRID,
                    BlockLayout.FLOW_ROW,
                    BlockLayout.BANNER,
                    BlockLayout.PROMPT,
                    BlockLayout.UNKNOWN,
                    -> {
                    }
                }
            }

            is FeedBlock.CityBlock -> {
                // City blocks are drawn only in the flow-row layout; city taps reach onCityClick
                // together with this block.
                when (block.layout) {
                    BlockLayout.FLOW_ROW -> {
                        CitySection.showCitySection(
                            block = block,
                            showAllAction = FeedUrlTitleBlockAction(onLinkClick, block),
                            onCityAction = FeedCityAction(onCityClick, block),
                        )
                    }

                    // The remaining layouts render nothing for city blocks.
                    BlockLayout.CAROUSEL,
                    BlockLayout.GRID,
                    BlockLayout.BANNER,
                    BlockLayout.PROMPT,
                    BlockLayout.UNKNOWN,
                    -> {
                    }
                }
            }
        }
    }
}
