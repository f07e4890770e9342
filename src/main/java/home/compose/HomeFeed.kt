package home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.constants.HomeViewModel
import app.deeplink.FeatureToggles
import app.listing2.BlockLink
import app.listing2.FeedBlock
import app.listing2.Hub
import app.tracking2.TrackingSinks
import app.ui.feed.FeedBlockRenderer
import app.ui.status.EmptyState
import app.ui.status.Visual
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.dallaza.R

/**
 * The Discover feed (HomeScreenContent draws it when there are blocks and no error): the hub tabs,
 * then one item a block of the selected hub, then a footer that loads the next page while
 * [HomeViewModel.FeedState.canLoadMoreBlocks] holds, or offers browsing all events at the end.
 * Social blocks are drawn by [feedRenderer]; the others as a titled row of tiles. Each tile click is
 * reported with its block, whether the feed has several hubs, and the selected hub's index.
 *
 * [onBlockShown] hears each block's name when the block comes into the list (it records the Spotify
 * connect block's view); [onSectionClick] gets an action block's name and button URL;
 * [onFeedback] an event block's name when its feedback is asked for; [onEventInterestedChanged] an
 * event's interested mark from the social event blocks; [onTallaLorShown] each event tile shown;
 * [onBlockClick] a social block the renderer updated. [featureToggles], [tracking],
 * [onFollowArtist], [onUnfollowArtist] and [onLaunchResult] are handed in by the caller; no block of
 * this feed reports a follow or a launch result, so they are not called here.
 */
@Composable
fun HomeFeed(
    state: HomeViewModel.FeedState,
    featureToggles: FeatureToggles,
    tracking: TrackingSinks,
    feedRenderer: FeedBlockRenderer,
    onBlockShown: (String) -> Unit,
    onSeeAllClick: (String, String, String) -> Unit,
    onBlockLinkClick: (FeedBlock, BlockLink, Boolean, Int) -> Unit,
    onTallaLorClick: (FeedBlock, TallaLorInfo, Boolean, Int) -> Unit,
    onArtistTileClick: (FeedBlock, ArtistTileInfo, Boolean, Int) -> Unit,
    onCityTileClick: (FeedBlock, City, Boolean, Int) -> Unit,
    onOpenProfile: (String) -> Unit,
    onSectionClick: (String, String) -> Unit,
    onFeedback: (String) -> Unit,
    onHubClick: (Hub) -> Unit,
    onFollowArtist: (ArtistTileInfo) -> Unit,
    onUnfollowArtist: (ArtistTileInfo) -> Unit,
    onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    onLaunchResult: (Boolean) -> Unit,
    onBlockVisible: (FeedBlock, Boolean, Int) -> Unit,
    onTallaLorShown: (TallaLorInfo) -> Unit,
    onLoadMore: () -> Unit,
    onBrowseEvents: () -> Unit,
    onBlockClick: (FeedBlock) -> Unit,
) {
    val isMultiTab = state.hubs.size > 1
    val tabNumber = state.selectedHub
    Column(modifier = Modifier.fillMaxSize()) {
        if (isMultiTab) {
            ScrollableTabRow(selectedTabIndex = tabNumber.coerceIn(0, state.hubs.size - 1), edgePadding = 16.dp) {
                state.hubs.forEachIndexed { index, hub ->
                    Tab(
                        selected = index == tabNumber,
                        onClick = { onHubClick(hub) },
                        text = {
                            val badge = hub.badgeCount
                            Text(if (badge != null && badge > 0) "${hub.title} ($badge)" else hub.title)
                        },
                    )
                }
            }
        }
        if (state.feedBlocks.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (state.loading) {
                    CircularProgressIndicator()
                } else {
                    EmptyState(visual = Visual.Placeholder, title = stringResource(R.string.no_results_title))
                }
            }
            return@Column
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            items(state.feedBlocks) { block ->
                LaunchedEffect(block.id) {
                    block.name?.let(onBlockShown)
                }
                when (block) {
                    is FeedBlock.TallaLorBlock -> feedRenderer.showEventFeedBlock(
                        Modifier,
                        block,
                        { event -> onTallaLorClick(block, event, isMultiTab, tabNumber) },
                        onEventInterestedChanged,
                        onOpenProfile,
                        onBlockClick,
                    )
                    is FeedBlock.ArtistTileBlock -> feedRenderer.showArtistFeedBlock(
                        Modifier,
                        block,
                        { artist -> onArtistTileClick(block, artist, isMultiTab, tabNumber) },
                        onOpenProfile,
                        onBlockClick,
                    )
                    is FeedBlock.ProfileBlock -> feedRenderer.showProfileFeedBlock(Modifier, block, onOpenProfile, onBlockClick)
                    is FeedBlock.SocialProfilesBlock -> feedRenderer.showPromoFeedBlock(Modifier, block, onOpenProfile)
                    is FeedBlock.EventBlock -> TileSection(block, block.subtitle, block.expandContentUrl, onSeeAllClick) {
                        items(block.eventTiles) { event ->
                            LaunchedEffect(event.id) { onTallaLorShown(event) }
                            Tile(event.name, event.startDate.toLocalDate().toString()) {
                                onTallaLorClick(block, event, isMultiTab, tabNumber)
                            }
                        }
                        if (block.allowsReceivingFeedback) {
                            item {
                                TextButton(onClick = { onFeedback(block.name) }) {
                                    Text(stringResource(R.string.feedback_title))
                                }
                            }
                        }
                    }
                    is FeedBlock.ArtistBlock -> TileSection(block, block.subtitle, block.expandContentUrl, onSeeAllClick) {
                        items(block.artistTiles) { artist ->
                            Tile(artist.name, null) { onArtistTileClick(block, artist, isMultiTab, tabNumber) }
                        }
                    }
                    is FeedBlock.CityBlock -> TileSection(block, block.subtitle, block.expandContentUrl, onSeeAllClick) {
                        items(block.tiles) { city ->
                            Tile(city.name, null) { onCityTileClick(block, city, isMultiTab, tabNumber) }
                        }
                    }
                    is FeedBlock.UiState -> TileSection(block, block.subtitle, block.expandContentUrl, onSeeAllClick) {
                        items(block.articles) { link ->
                            Tile(link.title, link.subtitle) { onBlockLinkClick(block, link, isMultiTab, tabNumber) }
                        }
                    }
                    is FeedBlock.ActionBlock -> ActionSection(block) { url ->
                        onBlockVisible(block, isMultiTab, tabNumber)
                        onSectionClick(block.name, url)
                    }
                }
            }
            item(key = "footer") {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    if (state.canLoadMoreBlocks) {
                        // Reaching the footer asks for the next page; the view model ignores a
                        // request while one is loading.
                        LaunchedEffect(state.feedBlocks.size) { onLoadMore() }
                        CircularProgressIndicator()
                    } else {
                        Button(onClick = onBrowseEvents) {
                            Text(stringResource(R.string.browse_events_title_default))
                        }
                    }
                }
            }
        }
    }
}

/**
 * A block's title and subtitle, a "see all" link when the block has a page to expand to, and its
 * tiles in a horizontal row.
 */
@Composable
private fun TileSection(
    block: FeedBlock,
    subtitle: String?,
    expandContentUrl: String?,
    onSeeAllClick: (String, String, String) -> Unit,
    tiles: androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(block.title.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis)
                if (subtitle != null) Text(subtitle, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            if (expandContentUrl != null) {
                TextButton(onClick = { onSeeAllClick(expandContentUrl, block.name.orEmpty(), block.title.orEmpty()) }) {
                    Text(stringResource(R.string.see_all))
                }
            }
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = tiles,
        )
    }
}

/** One tile of a block: its name and a second line when there is one. */
@Composable
private fun Tile(title: String, subtitle: String?, onClick: () -> Unit) {
    OutlinedCard(modifier = Modifier.width(160.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (subtitle != null) Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** An action block: its header, title and subtitle, and its button when it has one. */
@Composable
private fun ActionSection(block: FeedBlock.ActionBlock, onButtonClick: (String) -> Unit) {
    OutlinedCard(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            block.blockHeader?.let { Text(it) }
            Text(block.title)
            block.subtitle?.let { Text(it) }
            val buttonUrl = block.buttonUrl
            if (buttonUrl != null) {
                Button(onClick = { onButtonClick(buttonUrl) }) {
                    Text(block.buttonText ?: block.title)
                }
            }
        }
    }
}
