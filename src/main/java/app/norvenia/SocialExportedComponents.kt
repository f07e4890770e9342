/*
 * Renders the discover-artists page from the view model's state and genre flows: a top bar, then a
 * pull-to-refresh box holding either the genre chips and feed or an error view. Genre chip taps,
 * pull-to-refresh and the error retry all go through viewModel.reload. Follow actions go to the
 * view model, while show and click events go to the optional feed controller and are skipped when
 * it is null. The feed list turns each artist block into a header plus one row per artist and
 * shows other blocks as single items. It ends with a follow-genre footer.
 */
package app.norvenia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ui.button.ButtonProps
import ui.button.ButtonState
import app.norvenia.NorveNiaUiState
import app.feed.FeedController
import app.listing2.FeedBlock
import app.listing2.GenreTag as GenreTag2
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as PullRefreshBox
import app.follow.FollowTarget as SocialExportedUi
import app.ui.status.ButtonActions as ErrorStateAction
import app.ui.status.ErrorState as ErrorStateView
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Alignment

/**
 * Discover-artists screen: a genre chip row above the feed, or an error
 * view with a retry button, inside a pull-to-refresh scaffold.
 */
@Composable
fun SocialExportedScreen(
    events: TrackingSinks?,
    socialExportedUi: SocialExportedUi,
    feedController: FeedController?,
    onBack: () -> Unit,
    onSearch: () -> Unit,
    onArtistTapped: (ID) -> Unit,
    onFeedBannerActionClick: (String) -> Unit,
    onSpotifyConnectClick: () -> Unit,
    viewModel: NorveNiaViewModel = hiltViewModel(),
) {
    // state drives both the refresh indicator and which branch renders. genres is collected
    // separately, so the chip row can change without a new state.
    val state by viewModel.state.collectAsState()
    val genres by viewModel.genres.collectAsState()

    // Keyed on Unit, so onScreenShown runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        feedController?.onScreenShown()
    }

    Scaffold(
        topBar = {
            NorveNiaTopBar(
                onBack = onBack,
                onSearch = onSearch,
            )
        },
    ) { paddingValues ->
        PullRefreshBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            isRefreshing = state.loading,
            onRefresh = { viewModel.reload() },
        ) {
            // s is a local copy, so each branch reads smart-cast fields from one snapshot. The
            // onFollow lambda below is remembered per viewModel, yet it reads state through the
            // delegate when clicked. As a result it follows the genre selected at click time, not
            // at first composition.
            when (val s = state) {
                is NorveNiaUiState.NorveNia -> FeedBakedInContent(
                    socialExportedUi = socialExportedUi,
                    blocks = s.blocks,
                    genres = genres,
                    selectedGenreId = s.selectedGenreId,
                    loading = s.loading,
                    onIdSelected = { genreId -> viewModel.reload(genreId) },
                    events = events,
                    feedController = feedController,
                    onArtistTapped = onArtistTapped,
                    onBlockClick = { feedController?.onBlockClick(it) },
                    onBlockShown = { feedController?.onBlockShown(it) },
                    onBannerAction = { connectSpotify, actionUrl ->
                        if (connectSpotify) onSpotifyConnectClick() else onFeedBannerActionClick(actionUrl)
                    },
                    onFollowToggled = { viewModel.onFollowToggled(it) },
                    onArtistShown = { feedController?.onArtistShown(it) },
                    onFollow = remember(viewModel) { { (state as? NorveNiaUiState.NorveNia)?.let { s -> s.selectedGenreId?.let { viewModel.onSelectedGenreFollowed(s, it) } } } },
                )

                is NorveNiaUiState.Error -> ErrorStateView(
                        modifier = Modifier.fillMaxSize(),
                        title = stringResource(R.string.generic_error_title),
                        subtitle = stringResource(R.string.generic_error_message),
                        actions = ErrorStateAction.Primary(
                            ButtonProps(
                                state = if (s.loading) ButtonState.Loading else ButtonState.Enabled,
                                text = stringResource(R.string.button_try_again),
                                        onClick = { viewModel.reload() }
                        )
                        ),
                    )
            }
        }
    }
}

/**
 * Genre chips above the feed; the feed takes the remaining height.
 */
@Suppress("LongParameterList")
@Composable
private fun FeedBakedInContent(
    socialExportedUi: SocialExportedUi,
    blocks: List<FeedBlock>,
    genres: List<GenreTag2>,
    selectedGenreId: ID?,
    loading: Boolean,
    onIdSelected: (ID) -> Unit,
    events: TrackingSinks?,
    feedController: FeedController?,
    onArtistTapped: (ID) -> Unit,
    onBlockClick: (ID) -> Unit,
    onBlockShown: (ID) -> Unit,
    onBannerAction: (Boolean, String) -> Unit,
    onFollowToggled: (ID) -> Unit,
    onArtistShown: (ID) -> Unit,
    onFollow: () -> Unit,
) {
    Column {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each chip tap passes its id to onIdSelected, which the screen wires to
            // reload(genreId). Tapping the chip that is already selected reloads that same genre
            // again.
            items(genres) { genre ->
                GenreChip(
                    genre = genre,
                    selected = genre.id == selectedGenreId,
                    onClick = { onIdSelected(genre.id) },
                )
            }
        }
        // weight(1f) gives the feed whatever height the chip row leaves.
        LazyColumn(Modifier.weight(1f)) {
            // The feed's blocks in order: each artist's row opens its page, and its button follows or unfollows it. Any other
            // block shows its title and reports itself shown and clicked; an action block's button connects Spotify or opens its URL.
            blocks.forEach { block ->
                if (block !is FeedBlock.ArtistBlock) {
                    item {
                        // Keyed on the block id. The shown callback fires when the item enters
                        // composition and fires again if the item leaves the lazy list's
                        // composition and comes back.
                        LaunchedEffect(block.id) { onBlockShown(block.id) }
                        // clickable comes before padding, so the 16dp padding is part of the tap
                        // area.
                        Column(Modifier.fillMaxWidth().clickable { onBlockClick(block.id) }.padding(16.dp)) {
                            block.title?.let { Text(it) }
                            val action = block as? FeedBlock.ActionBlock
                            // url is copied into a local so the null check smart-casts it for use
                            // inside the button's lambda.
                            val url = action?.buttonUrl
                            if (action != null && url != null) {
                                // The first argument is true only when the title equals "Connect
                                // Spotify" exactly. In that case the screen calls
                                // onSpotifyConnectClick; otherwise it passes the URL on. The label
                                // falls back to the title when buttonText is null.
                                TextButton(onClick = { onBannerAction(action.title == "Connect Spotify", url) }) { Text(action.buttonText ?: action.title) }
                            }
                        }
                    }
                    // Ends this block's iteration. Past this point block is smart-cast to
                    // ArtistBlock.
                    return@forEach
                }
                item { Text(block.title, Modifier.padding(16.dp)) }
                // Adds one lazy item per artist tile. For example, a block with 3 artists adds 4
                // items: the header plus 3 rows.
                items(block.artistTiles) { artist ->
                    LaunchedEffect(artist.id) { onArtistShown(artist.id) }
                    // Tapping the row opens the artist, and the follow button inside it is a
                    // separate tap target.
                    Row(Modifier.fillMaxWidth().clickable { onArtistTapped(artist.id) }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(artist.name, Modifier.weight(1f))
                        TextButton(onClick = { onFollowToggled(artist.id) }) {
                            // The label shows the unfollow text when isFollowedByUser is true.
                            // Either way the tap only calls onFollowToggled, and the view model
                            // decides what toggling does.
                            Text(stringResource(if (artist.isFollowedByUser) R.string.followingButtonUnfollow else R.string.followingButtonFollow))
                        }
                    }
                }
            }
            // The footer is always the last lazy item, after every block.
            item {
                FollowGenreFooter(
                    loading = loading,
                    selectedGenreId = selectedGenreId,
                    onFollow = onFollow,
                )
            }
        }
    }
}

/** The page's top bar: its title, the back action and the search action. */
@Composable
private fun NorveNiaTopBar(onBack: () -> Unit, onSearch: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.discover_artists_title)) },
        navigationIcon = { TextButton(onClick = onBack) { Text(stringResource(R.string.back)) } },
        actions = { TextButton(onClick = onSearch) { Text(stringResource(R.string.general_search)) } },
    )
}

/**
 * The chip shows the genre's displayName, and its highlight comes only from the selected flag
 * passed in.
 */
@Composable
private fun GenreChip(genre: GenreTag2, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(genre.displayName) })
}

/** Follows the selected genre; shown while a genre is selected, and waits while the page loads. */
@Composable
private fun FollowGenreFooter(loading: Boolean, selectedGenreId: ID?, onFollow: () -> Unit) {
    // With no genre selected the footer composes nothing, so the last lazy item is empty.
    if (selectedGenreId != null) {
        // Disabled while loading, so taps during a reload don't call onFollow.
        TextButton(onClick = onFollow, enabled = !loading, modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.followingButtonFollow))
        }
    }
}
