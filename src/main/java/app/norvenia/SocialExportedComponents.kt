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
import app.button.ButtonProps
import ui.button.ButtonState
import app.norvenia.NorveNiaViewModel.NorveNiaUiState
import app.feed.FeedController
import app.listing2.FeedBlock
import app.listing2.GenreTag2
import app.refresh.PullRefreshBox
import app.social.SocialExportedUi
import app.status.ErrorStateAction
import app.ui.status.ErrorStateView
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import home.compose.FeedContent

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
    // Genres come from a flow separate from state, so the chip row is not tied to any one Content
    // value.
    val state by viewModel.state.collectAsState()
    val genres by viewModel.genres.collectAsState()

    // Keyed on Unit, this runs once when the screen enters composition and not on recomposition.
    // With a null controller it does nothing.
    LaunchedEffect(Unit) {
        feedController?.onScreenShown()
    }

    // The scaffold padding goes on the refresh box so content starts below the top bar. The
    // refresh indicator reads isRefreshing, which every state exposes.
    Scaffold(
        topBar = {
            NorveNiaTopBar(
                onBack = onBack,
                onSearch = onSearch,
            )
        },
    ) { paddingValues ->
        PullRefreshBox(
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state.isRefreshing,
            { viewModel.refresh() },
        ) {
            // Capturing state in s lets the when smart-cast it, since the delegated property may
            // return a new value on each read. onFollow is remembered per view model, so
            // recompositions pass the same ActionInvoker instance.
            when (val s = state) {
                is NorveNiaUiState.Content -> FeedBakedInContent(
                    socialExportedUi = socialExportedUi,
                    blocks = s.blocks,
                    genres = genres,
                    selectedGenreId = s.selectedGenreId,
                    loading = s.loading,
                    onIdSelected = { genreId -> viewModel.onGenreSelected(genreId) },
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
                    onFollow = remember(viewModel) { ActionInvoker(viewModel, 0) },
                )

                is NorveNiaUiState.ErrorState -> ErrorStateView(
                        modifier = Modifier.fillMaxSize(),
                        title = stringResource(2132017787),
                        message = stringResource(2132017818),
                        primaryAction = ErrorStateAction.Primary(
                            ButtonProps(
                                state = if (s.canRetry) ButtonState.Loading else ButtonState.Enabled,
                                text = stringResource(2132017413),
                                        onClick = { viewModel.load() }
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
            // A chip is selected only when its id equals selectedGenreId, so a null selection
            // leaves every chip unselected.
            items(genres) { genre ->
                GenreChip(
                    genre = genre,
                    selected = genre.id == selectedGenreId,
                    onClick = { onIdSelected(genre.id) },
                )
            }
        }
        // weight(1f) gives the feed whatever height the chip row leaves. The empty lambdas make
        // those feed callbacks do nothing here. Artist taps forward only their first argument.
        FeedContent(
            Modifier.weight(1f),
            blocks,
            false,
            events,
            socialExportedUi,
            feedController,
            {},
            {},
            { _, _, _ -> },
            { _, _ -> },
            { _, _ -> },
            { artistId, _ -> onArtistTapped(artistId) },
            { _, _ -> },
            onBannerAction,
            onFollowToggled,
            onArtistShown,
            { onBlockClick(it) },
            { onBlockShown(it) },
            { _, _ -> },
            {},
            {},
            {},
            {},
        ) {
            // The footer's follow action is ActionInvoker kind 0, which does nothing when no genre
            // is selected.
            FollowGenreFooter(
                loading = loading,
                selectedGenreId = selectedGenreId,
                onFollow = onFollow,
            )
        }
    }
}
