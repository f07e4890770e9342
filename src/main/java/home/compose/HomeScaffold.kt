/*
 * Holds the Discover tab's screen-level state and its scaffold. HomeScreen collects the feed state
 * from HomeViewModel, keeps one snackbar host and four sheet flags, and starts HomeScreenEffect
 * once for each view model. It passes all of this, with the injected factories, to
 * FeedScreenContent and invokes the result at once. HomeScaffold lays out the snackbar host and
 * the body, and forwards each callback it gets, its own coroutine scope and four snackbar strings
 * to HomeBodyContent. The two file annotations put these functions into the same HomeScreenKt
 * class as FeedSection.
 */
@file:JvmName("HomeScreenKt")
@file:JvmMultifileClass

package home.compose

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.calendar.CalendarLauncher
import app.citypicker.FeedTopLocationBarViewModel
import app.connect.SpotifyExportedUiImpl
import app.constants.HomeViewModel
import app.deeplink.FeatureToggles
import app.entitypage.EntityPageIntentFactory
import app.feature.actions.SocialIntentFactory
import app.following.FollowingIntentFactory
import app.listing2.BlockLink
import app.listing2.FeedBlock
import app.listing2.Hub
import app.navigation2.EventIntentFactory
import app.net.url.LocaleUrlProvider
import app.search.compose.SearchSheet
import app.search.intent.SearchIntentFactory
import app.seller.GalsaVikNavigator
import app.tracking2.TrackingSinks
import app.ui.feed.FeedBlockRenderer
import app.browse.BrowseEventsContextHolder
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.dallaza.R
import communication2.CommunicationLauncher
import feedback.di.FeedbackContextFactory

/**
 * The Discover tab's screen (PageContent recomposes it with the same eighteen arguments). It keeps
 * the feed state, the snackbar host and the open/closed state of its sheets, shows a snackbar when
 * a next page can't be loaded ([HomeScreenEffect]), and draws [FeedScreenContent], which builds the
 * callbacks and hands them to [HomeScaffold].
 */
@Composable
internal fun HomeScreen(
    orwell: TrackingSinks,
    featureToggles: FeatureToggles,
    eventIntentFactory: EventIntentFactory,
    searchIntentFactory: SearchIntentFactory,
    localeUrlProvider: LocaleUrlProvider,
    feedBlockRenderer: FeedBlockRenderer,
    galsaVikNavigator: GalsaVikNavigator,
    calendarLauncher: CalendarLauncher,
    feedbackContextFactory: FeedbackContextFactory,
    searchSheet: SearchSheet,
    browseEventsContextHolder: BrowseEventsContextHolder,
    socialIntentFactory: SocialIntentFactory,
    entityPageIntentFactory: EntityPageIntentFactory,
    followingIntentFactory: FollowingIntentFactory,
    communicationLauncher: CommunicationLauncher,
    spotifyUi: SpotifyExportedUiImpl,
    homeViewModel: HomeViewModel,
    locationBarViewModel: FeedTopLocationBarViewModel,
) {
    // collectAsState recomposes HomeScreen each time the view model publishes a new FeedState, and
    // the delegate reads the latest value wherever feedState is used.
    val feedState by homeViewModel.state.collectAsState()
    // Composition locals can only be read inside a composable, so the context is taken here and
    // passed on to FeedScreenContent.
    val context = LocalContext.current
    // Coroutines launched in this scope are cancelled when HomeScreen leaves the composition.
    val scope = rememberCoroutineScope()
    // remember keeps one host across recompositions; HomeScreenEffect and FeedScreenContent get
    // the same instance, so all their snackbars appear in one place.
    val snackbarHostState = remember { SnackbarHostState() }
    // The sheets start closed; FeedScreenContent's callbacks open and close them.
    val showSpotifyFeedConnect = remember { mutableStateOf(false) }
    // The flags are passed on as MutableState objects, not as values, so the callbacks can set
    // them and HomeScreen recomposes when they change.
    val showPersonalizationSheet = remember { mutableStateOf(false) }
    val showCitiesState = remember { mutableStateOf(false) }
    val showVenuesState = remember { mutableStateOf(false) }
    // stringResource needs composition, so the text is resolved here; the effect's coroutine only
    // receives the finished string.
    val nextPageError = stringResource(R.string.common_something_went_wrong)
    // Keyed on the view model, the effect starts once and keeps running across recompositions. It
    // restarts only when a different HomeViewModel is passed, and it is cancelled when the screen
    // leaves the composition.
    LaunchedEffect(homeViewModel) {
        HomeScreenEffect(homeViewModel, snackbarHostState, nextPageError).run()
    }
    // Shown after Spotify was connected from the feed.
    val snackbarMessage = stringResource(R.string.spotify_connect_title)
    // The arguments are positional, so their order must match FeedScreenContent's parameters. The
    // four MutableState flags share one type, so swapping two of them would still compile but
    // would wire the wrong sheet. The result is invoked at once with the current composer, so what
    // it draws becomes part of HomeScreen.
    FeedScreenContent(
        snackbarHostState,
        searchSheet,
        feedState,
        featureToggles,
        orwell,
        feedBlockRenderer,
        context,
        socialIntentFactory,
        localeUrlProvider,
        searchIntentFactory,
        eventIntentFactory,
        galsaVikNavigator,
        entityPageIntentFactory,
        homeViewModel,
        calendarLauncher,
        feedbackContextFactory,
        browseEventsContextHolder,
        followingIntentFactory,
        communicationLauncher,
        spotifyUi,
        scope,
        snackbarMessage,
        locationBarViewModel,
        showSpotifyFeedConnect,
        showPersonalizationSheet,
        showCitiesState,
        showVenuesState,
    ).invoke(currentComposer, 0)
}

/**
 * The feed's scaffold: the snackbar host ([LoadingContent]) and the body ([HomeBodyContent]: the
 * search header, then the refreshable feed). FeedScreenContent builds the callbacks in this order
 * and DetailContent recomposes it with the same arguments; each callback goes to the body's
 * parameter of its type and role.
 */
@Composable
fun HomeScaffold(
    snackbarHostState: SnackbarHostState,
    searchSheet: SearchSheet,
    state: HomeViewModel.FeedState,
    featureToggles: FeatureToggles,
    trackingSinks: TrackingSinks,
    feedBlockRenderer: FeedBlockRenderer,
    onOpenProfile: (String) -> Unit,
    onSeeAllClick: (String, String, String) -> Unit,
    onSearchClick: () -> Unit,
    onBlockLinkClick: (FeedBlock, BlockLink, Boolean, Int) -> Unit,
    onTallaLorClick: (FeedBlock, TallaLorInfo, Boolean, Int) -> Unit,
    onArtistTileClick: (FeedBlock, ArtistTileInfo, Boolean, Int) -> Unit,
    onCityTileClick: (FeedBlock, City, Boolean, Int) -> Unit,
    onOpenUrl: (String) -> Unit,
    onSectionClick: (String, String) -> Unit,
    onHubClick: (Hub) -> Unit,
    onFollowArtist: (ArtistTileInfo) -> Unit,
    onUnfollowArtist: (ArtistTileInfo) -> Unit,
    onEventSnackbarAction: () -> Unit,
    onRefresh: () -> Unit,
    onEventClick: (TallaLorInfo) -> Unit,
    onTallaLorAction: (TallaLorInfo) -> Unit,
    onBlockVisible: (FeedBlock, Boolean, Int) -> Unit,
    onOpenSearch: (String) -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onBlockClick: (FeedBlock) -> Unit,
) {
    // This scope is separate from HomeScreen's. It is handed to the body and lasts as long as
    // HomeScaffold stays in the composition.
    val scope = rememberCoroutineScope()
    // All four snackbar texts are resolved here and passed down as plain strings. The first pair
    // is for an event's interested mark with its view action; the second is for a failed launch
    // with its try-again action.
    val eventSnackbarMessage = stringResource(R.string.common_event_is_interested)
    val eventSnackbarActionLabel = stringResource(R.string.common_view)
    val launchSnackbarMessage = stringResource(R.string.common_something_went_wrong)
    val launchSnackbarActionLabel = stringResource(R.string.common_try_again)
    // Both LoadingContent and HomeBodyContent return functions. The host's function is called with
    // no arguments, and the body's is applied to the inner padding that Scaffold supplies. The
    // body's arguments are positional too. Several of them share a type, such as the five () ->
    // Unit actions and the four message and label strings, so a swap among these would compile
    // unnoticed.
    Scaffold(
        snackbarHost = { LoadingContent(snackbarHostState)() },
        content = { HomeBodyContent(
            searchSheet,
            onSearchClick,
            snackbarHostState,
            state,
            onRefresh,
            featureToggles,
            trackingSinks,
            feedBlockRenderer,
            onOpenUrl,
            onSeeAllClick,
            onBlockLinkClick,
            onTallaLorClick,
            onArtistTileClick,
            onCityTileClick,
            onOpenProfile,
            onSectionClick,
            onOpenSearch,
            onHubClick,
            onFollowArtist,
            onUnfollowArtist,
            scope,
            onEventClick,
            eventSnackbarMessage,
            eventSnackbarActionLabel,
            onEventSnackbarAction,
            launchSnackbarMessage,
            launchSnackbarActionLabel,
            onBlockVisible,
            onTallaLorAction,
            onPrimaryAction,
            onSecondaryAction,
            onBlockClick,
        )(it) },
    )
}
