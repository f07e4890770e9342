/*
 * Draws one feed block: it first hands the block to an impression tracker bound to the list state,
 * then, unless the block is hidden, renders its content inside a tile that switches on the preview
 * state. The many callbacks are only forwarded to the content renderer.
 */
package home.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.follow.FollowTarget
import app.listing2.BlockLink
import app.listing2.FeedBlock
import app.listing2.FeedBlockState
import app.tracking2.TrackingSinks
import home.compose.TileBlockContent
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.TallaLorInfo

/**
 * Holds no state beyond its constructor values; each instance serves a single block and is invoked
 * right after it is built.
 */
class BlockContentLambda internal constructor(
    private val item: FeedBlock,
    private val listState: LazyListState,
    private val onFeedBlockViewed: (FeedBlock) -> Unit,
    private val onSeeAllClick: (String?, String, String) -> Unit,
    private val onEventRowClicked: (FeedBlock, TallaLorInfo) -> Unit,
    private val onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    private val onOpenTicketWallet: (TallaLorInfo) -> Unit,
    private val onEventLikeChanged: (Boolean) -> Unit,
    private val orwell: TrackingSinks,
    private val onLinkRowClicked: (FeedBlock, BlockLink) -> Unit,
    private val onArtistRowClicked: (FeedBlock, ArtistTileInfo) -> Unit,
    private val onArtistFollowed: (ArtistTileInfo) -> Unit,
    private val onArtistUnfollowed: (ArtistTileInfo) -> Unit,
    private val onFeedBannerViewed: (String) -> Unit,
    private val onFeedBannerActionClick: (String, String?) -> Unit,
    private val onFeedBannerDismiss: (String) -> Unit,
    private val socialExportedUi: FollowTarget,
    private val onSocialProfileTapped: (String) -> Unit,
    private val onBlockUpdated: (FeedBlock) -> Unit,
    private val onCityRowClicked: (FeedBlock, City) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Keyed on the callback and the block, so recompositions reuse one action object until
        // either of them changes.
        val onViewed = remember(onFeedBlockViewed, item) { ItemClickAction(onFeedBlockViewed, item) }
        // Runs before the hidden check, so hidden blocks still reach the impression tracker.
        ItemImpression(item.id(), listState, onViewed)
        if (!item.hidden) {
            // True only when the block's state is PREVIEW; every other state passes false.
            TileBlockContent(item.state() == FeedBlockState.PREVIEW) {
                FeedBlockContent(
                    item, onSeeAllClick, onEventRowClicked, onEventInterestedChanged, onOpenTicketWallet,
                    onEventLikeChanged, orwell, onLinkRowClicked, onArtistRowClicked, onArtistFollowed,
                    onArtistUnfollowed, onFeedBannerViewed, onFeedBannerActionClick, onFeedBannerDismiss,
                    socialExportedUi, onSocialProfileTapped, onBlockUpdated, onCityRowClicked
                )
            }
        }
    }
}
