/*
 * Renders the user-following screen. UserFollowingScreen reads the DeepLinkResolver view model's
 * uiState and isFollowed flows. When isFollowed becomes true it navigates back. Whenever the state
 * enters one of three loading values it calls the matching load method. It then hands the state
 * and the navigation callbacks to ScreenContent inside a Scaffold. UserFollowingContent stacks the
 * prompts and the followed-artist, venue and genre sections in one lazy column, and SpotifyConnect
 * is a dismissible card that reports once that it was shown.
 */
package account.following

import account.following.DeepLinkResolver.UserFollowingState
import account.following.DeepLinkResolver.UserFollowingUiState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.tracking2.TrackingSinks
import ui.button.ButtonProps
import ui.button.ButtonVariant
import ui.button.SmallButton

/**
 * Sections appear in a fixed top-to-bottom order. The artist, archived-artist and venue sections
 * share the same onSeeAll, onSelectItem, onItemClick, onDismiss and onAction handlers, so a
 * handler gets no sign of which section called it, apart from the item it is passed.
 */
@Composable
private fun UserFollowingContent(
    state: UserFollowingUiState,
    onRetry: () -> Unit,
    onEmptyAction: () -> Unit,
    onSeeAll: () -> Unit,
    onArtistClick: (FollowedArtistItem) -> Unit,
    onSelectItem: (FollowedArtistItem) -> Unit,
    onItemClick: (FollowedArtistItem) -> Unit,
    onDismiss: () -> Unit,
    eventTracker: TrackingSinks?,
    onAction: () -> Unit,
    onSearch: () -> Unit,
    onAddArtist: () -> Unit,
) {
    FormLazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The header and the later emptyPrompt both read state.promptProps and share the same
        // retry and action callbacks.
        emptyPromptHeader(
            props = state.promptProps,
            onRetry = onRetry,
            onAction = onEmptyAction,
        )

        followedArtistsSection(
            items = state.artistItems,
            onSeeAll = onSeeAll,
            onSelectItem = onSelectItem,
            onItemClick = onItemClick,
            onDismiss = onDismiss,
            eventTracker = eventTracker,
            onAction = onAction
        )

        // The same section builder as above is reused here with the archived list, so both lists
        // render and behave alike.
        followedArtistsSection(
            items = state.archivedArtistItems,
            onSeeAll = onSeeAll,
            onSelectItem = onSelectItem,
            onItemClick = onItemClick,
            onDismiss = onDismiss,
            eventTracker = eventTracker,
            onAction = onAction,
        )

        // showHeader is the negation of justSpotifyConnected; for example, right after connecting,
        // justSpotifyConnected is true and the header is hidden.
        emptyArtistPrompt(
            showHeader = !state.justSpotifyConnected,
            onSearch = onSearch,
            showAddArtist = state.showAddArtist,
            onAddArtist = onAddArtist,
        )

        emptyPrompt(
            props = state.promptProps,
            onRetry = onRetry,
            onAction = onEmptyAction,
        )

        followedVenuesSection(
            items = state.venueItems,
            onSelectItem = onSelectItem,
            onItemClick = onItemClick,
            onDismiss = onDismiss,
            eventTracker = eventTracker,
            onAction = onAction,
            onSeeAll = onSeeAll
        )

        // Genres get only their items, with no click or tracking callbacks.
        followedGenresSection(genres = state.genreItems)
    }
}

@Composable
fun SpotifyConnect(
    onViewed: () -> Unit,
    onConnectClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The Unit key makes onViewed run once each time the card enters composition, not on each
    // recomposition; if the card leaves and comes back, it fires again.
    LaunchedEffect(Unit) { onViewed() }

    // Modifier order matters: the first padding is the outer margin, the border and clip share the
    // 16dp rounded shape, and the last padding insets the content inside the border.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .border(1.dp, LocalJamColors.current.outline.copy(alpha = 0.12f), RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        Column {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Image(
                    painter = painterResource(id = R.drawable.ic_spotify_brand),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp)
                )

                // weight(1f) gives the text column all width left over after the 40dp logo, the
                // 16dp gaps and the 24dp dismiss icon, so long text wraps instead of pushing the
                // icon out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        stringResource(R.string.spotify_connect_title),
                        color = LocalJamColors.current.textPrimary,
                        style = LocalJamTypography.current.title
                    )

                    Spacer(modifier = Modifier.size(4.dp))

                    Text(
                        stringResource(R.string.spotify_connect_subtitle),
                        color = LocalJamColors.current.textSecondary,
                        style = LocalJamTypography.current.body,
                    )

                    Spacer(modifier = Modifier.size(12.dp))

                    SmallButton(
                        props = ButtonProps(
                            text = stringResource(R.string.spotify_connect_cta),
                            weight = ButtonVariant.PrimaryAlt,
                            onClick = onConnectClick
                        ),
                    )
                }

                // Dismiss icon, clickable without a ripple
                Icon(
                    painter = painterResource(id = R.drawable.spotify_app_icons),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onDismiss
                        ),
                    tint = LocalJamColors.current.icon
                )
            }
        }
    }
}

/**
 * The view model defaults to a Hilt-provided DeepLinkResolver, so the screen and its loading steps
 * share one instance for that scope.
 */
@Composable
fun UserFollowingScreen(
    onBack: () -> Unit,
    onOpenArtist: (ArtistNavDest) -> Unit,
    onOpenVenue: (VenueNavDest) -> Unit,
    onOpenGenre: (GenreNavDest) -> Unit,
    onOpenSpotifyConnect: () -> Unit,
    eventTracker: TrackingSinks?,
    onFindArtists: () -> Unit,
    onFindVenues: () -> Unit,
    viewModel: DeepLinkResolver = hiltViewModel()
) {
    // Reading .value makes the screen recompose on each new uiState emission.
    val myState = viewModel.uiState.collectAsState().value

    // The flow is collected with a false initial value, and the check compares with true, so a
    // null or false value never triggers navigation.
    val isFollowed = viewModel.isFollowed.collectAsState(initial = false).value
    // Keyed on isFollowed, so onBack runs once per change to true, not on every recomposition.
    LaunchedEffect(isFollowed) {
        if (isFollowed == true) onBack()
    }

    // Keyed on the state value: each change cancels the previous effect coroutine and starts one
    // for the new state. Staying in the same loading state does not call its load method again.
    LaunchedEffect(myState.state) {
        when (myState.state) {
            UserFollowingState.LOADING_ARTISTS -> viewModel.loadArtists()
            UserFollowingState.LOADING_RECOMMENDATIONS -> viewModel.loadRecommendations()
            UserFollowingState.LOADING_FOLLOWED_VENUES -> viewModel.loadFollowedVenues()
            else -> Unit
        }
    }

    // The top bar's dismiss action reuses onBack, the same exit used when isFollowed becomes true.
    Scaffold(topBar = {
        DismissController(onDismiss = onBack)
    }) {
        // state is passed alongside myState, but it is just myState.state.
        ScreenContent(
            state = myState.state,
            myState = myState,
            viewModel = viewModel,
            onOpenArtist = onOpenArtist,
            onOpenVenue = onOpenVenue,
            onOpenGenre = onOpenGenre,
            onOpenSpotifyConnect = onOpenSpotifyConnect,
            eventTracker = eventTracker,
            onFindArtists = onFindArtists,
            onFindVenues = onFindVenues
        )
    }
}
