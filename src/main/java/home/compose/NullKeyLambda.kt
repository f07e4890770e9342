/*
 * Composes one feed row by index. It wraps the block in a full-width box whose layout callback
 * feeds paging, then renders the block through FeedBlockItem with the feature toggles and the
 * block content renderer. The lastVisibleIndex state is shared with the whole list, so any row may
 * write to it.
 */
package home.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.deeplink.FeatureToggles
import app.follow.FollowTarget
import app.listing2.BlockLink
import app.listing2.FeedBlock
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.TallaLorInfo

/**
 * Receives the visible block list twice: once to pick this row's block and once to decide which
 * block is last.
 */
class ItemBlockLambda internal constructor(
    private val visibleBlocks: List<FeedBlock>,
    private val items: List<FeedBlock>,
    private val lastVisibleIndex: MutableState<Int?>,
    private val onFeedBlockViewed: (FeedBlock) -> Unit,
    private val onArtistFollowed: (ArtistTileInfo) -> Unit,
    private val onArtistUnfollowed: (ArtistTileInfo) -> Unit,
    private val onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    private val onEventLikeChanged: (Boolean) -> Unit,
    private val onSeeAllClick: (String?, String, String) -> Unit,
    private val onBlockUpdated: (FeedBlock) -> Unit,
    private val onLinkRowClicked: (FeedBlock, BlockLink) -> Unit,
    private val onArtistRowClicked: (FeedBlock, ArtistTileInfo) -> Unit,
    private val onCityRowClicked: (FeedBlock, City) -> Unit,
    private val onEventRowClicked: (FeedBlock, TallaLorInfo) -> Unit,
    private val onOpenTicketWallet: (TallaLorInfo) -> Unit,
    private val socialExportedUi: FollowTarget,
    private val onSocialProfileTapped: (String) -> Unit,
    private val orwell: TrackingSinks,
    private val onFeedBannerActionClick: (String, String?) -> Unit,
    private val onFeedBannerDismiss: (String) -> Unit,
    private val onFeedBannerViewed: (String) -> Unit,
    private val featureFlagConfig: FeatureToggles,
    private val listState: LazyListState,
    private val showFooter: Boolean
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the row count given to the list must come from this
        // same list.
        val item = items[index]
        Box(
            Modifier.fillMaxWidth().onGloballyPositioned(
                remember(showFooter, item, visibleBlocks, index) {
                    // Remembered on its inputs, so a new callback is built only when the block,
                    // list, index or footer flag changes. When it fires with the footer shown and
                    // this block as the last visible one, for example index 2 of three blocks, it
                    // stores 2 and triggers a page load.
                    BlockVisibilityLambda(showFooter, item, visibleBlocks, index, lastVisibleIndex)
                }
            )
        ) {
            FeedBlockItem(featureFlagConfig, item) {
                // Built fresh each time this content lambda composes, then invoked at once.
                BlockContentLambda(
                    item, listState, onFeedBlockViewed, onSeeAllClick, onEventRowClicked, onEventInterestedChanged,
                    onOpenTicketWallet, onEventLikeChanged, orwell, onLinkRowClicked, onArtistRowClicked,
                    onArtistFollowed, onArtistUnfollowed, onFeedBannerViewed, onFeedBannerActionClick,
                    onFeedBannerDismiss, socialExportedUi, onSocialProfileTapped, onBlockUpdated, onCityRowClicked
                )()
            }
        }
    }
}
