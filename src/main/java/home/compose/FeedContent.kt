/*
 * Renders the feed as one lazy column: hidden blocks are dropped, each remaining block becomes a
 * keyed row, and optional empty and footer rows surround them. Paging runs through state shared
 * with every row. Each row's layout callback writes the index of the last visible block into
 * lastVisibleIndex, and an effect keyed on that value calls onLoadMore. All other callbacks are
 * passed unchanged to the per-row renderers.
 */
package home.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.TallaLorInfo
import app.deeplink.FeatureToggles
import app.listing2.BlockLink
import app.follow.FollowTarget
import app.listing2.FeedBlock
import app.tracking2.TrackingSinks

@Composable fun FeedContent(
    modifier: Modifier = Modifier,
    blocks: List<FeedBlock>,
    showFooter: Boolean,
    featureFlagConfig: FeatureToggles,
    socialExportedUi: FollowTarget,
    orwell: TrackingSinks,
    onSocialProfileTapped: (String) -> Unit,
    onBlockUpdated: (FeedBlock) -> Unit,
    onSeeAllClick: (String?, String, String) -> Unit,
    onEventRowClicked: (FeedBlock, TallaLorInfo) -> Unit,
    onLinkRowClicked: (FeedBlock, BlockLink) -> Unit,
    onArtistRowClicked: (FeedBlock, ArtistTileInfo) -> Unit,
    onCityRowClicked: (FeedBlock, City) -> Unit,
    onFeedBannerActionClick: (bannerId: String, actionUrl: String?) -> Unit,
    onFeedBannerDismiss: (bannerId: String) -> Unit,
    onFeedBannerViewed: (eventSlug: String) -> Unit,
    onArtistFollowed: (ArtistTileInfo) -> Unit,
    onArtistUnfollowed: (ArtistTileInfo) -> Unit,
    onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    onEventLikeChanged: (Boolean) -> Unit,
    onFeedBlockViewed: (FeedBlock) -> Unit,
    onOpenTicketWallet: (TallaLorInfo) -> Unit,
    onLoadMore: () -> Unit,
    emptyContent: @Composable () -> Unit = {},
    placeholderContent: @Composable () -> Unit = {}
) {
    // Refiltered only when the blocks list changes; the same filtered list feeds the row count,
    // the keys and the row content, so indices line up across all three.
    val visibleBlocks = remember<List<FeedBlock>>(blocks) { blocks.filter { b: FeedBlock -> !b.hidden } }
    val listState = rememberLazyListState()
    // Index of the last visible block once it has been laid out; a new value requests the next page.
    val lastVisibleIndex = remember { mutableStateOf<Int?>(null) }
    // Restarts only when the stored index changes. With five visible blocks, laying out index 4
    // requests one page, and a further request needs a later last index, such as 7 after three
    // more blocks arrive. Writing the same index again does not restart it.
    LaunchedEffect(lastVisibleIndex.value) {
        if (lastVisibleIndex.value != null) onLoadMore()
    }

    LazyColumn(modifier, listState, PaddingValues(bottom = 16.dp)) {
        // The empty row appears only when there is nothing to show and no footer is pending.
        if (visibleBlocks.isEmpty() && !showFooter) {
            item { LazyItemWrapperLambda(emptyContent)(this) }
        }
        // Keys come from block ids, and every row gets a null content type.
        items(
            visibleBlocks.size,
            IndexedItemLambda({ _: Int, block: FeedBlock -> block.id() }, visibleBlocks),
            NullKeyLambda(visibleBlocks)
        ) { index: Int ->
            ItemBlockLambda(
                visibleBlocks, visibleBlocks, lastVisibleIndex, onFeedBlockViewed, onArtistFollowed, onArtistUnfollowed,
                onEventInterestedChanged, onEventLikeChanged, onSeeAllClick, onBlockUpdated, onLinkRowClicked,
                onArtistRowClicked, onCityRowClicked, onEventRowClicked, onOpenTicketWallet, socialExportedUi,
                onSocialProfileTapped, orwell, onFeedBannerActionClick, onFeedBannerDismiss, onFeedBannerViewed,
                featureFlagConfig, listState, showFooter
            )(this, index)
        }
        if (showFooter) {
            item { LazyItemWrapperLambda(placeholderContent)(this) }
        }
    }
}
