/*
 * Builds the home screen: HomeScreen collects the view model's state and binds each feed
 * interaction to a navigator, view model or snackbar call, then passes everything down through
 * HomeScaffold and HomeScreenContent to HomeFeed. HomeScaffold adds the snackbar host, the
 * location header and pull-to-refresh, and it wraps the two favorite callbacks so that each toggle
 * also shows a confirmation. The single SnackbarHostState created in HomeScreen is shared by error
 * reporting, the location picker and those favorite confirmations, so their messages queue on one
 * host. FeedSection and BlockContent draw a feature-flagged themed backdrop behind a feed block,
 * ItemImpression reports when a keyed list item scrolls into view, and buildBrowseUrl turns a
 * block's URL into the link that the browser navigator opens.
 */
package home.compose

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.apollographql.apollo.api.http.DefaultHttpRequestComposer
import com.dallaza.android.core.model.id.ID
import featureflags.FeatureFlag
import app.deeplink.FeatureToggles
import app.listing2.FeedBlock
import G0.K8_2
import app.constants.HomeViewModel
import image.RemoteImage
import impressions.FeedTracker
import kotlinx.coroutines.launch
import location.LocationState
import locationpicker.LocationPicker
import locationpicker.LocationViewModel
import modifiers.blurred
import navigation.account.AccountNavigator
import navigation.artist.ArtistNavigator
import navigation.browser.BrowserNavigator
import navigation.content.ContentNavigator
import navigation.event.EventNavigator
import navigation.listing.ListingNavigator
import navigation.notifications.NotificationsNavigator
import navigation.payment.PaymentNavigator
import navigation.permissions.PermissionRequester
import navigation.settings.SettingsNavigator
import navigation.ticket.TicketNavigator
import theme.AppTheme
import theme.ade.AdeTheme
import theme.colors.LocalAppColors
import theme.partner.PartnerTheme
import app.tracking2.TrackingSinks
import ui.button.PrimaryButton
import app.net.url.LocaleUrlProvider

/**
 * Stacks the tab row, a divider and the feed, and passes the feed callbacks through, wrapping some
 * of them first; every action is reported upward through a callback.
 */
@Composable
private fun HomeScreenContent(
    state: HomeViewModel.ViewState,
    featureFlagConfig: FeatureToggles,
    orwell: TrackingSinks,
    feedTracker: FeedTracker,
    onFeedBlockClick: (FeedBlock) -> Unit,
    onFeedBlockImpression: (FeedBlock) -> Unit,
    onArtistClick: (FeedBlock, Int) -> Unit,
    onListingClick: (FeedBlock, Int) -> Unit,
    onTicketClick: (FeedBlock, Int) -> Unit,
    onContentCardClick: (FeedBlock, Int) -> Unit,
    onTopArtistClick: (FeedBlock) -> Unit,
    onTopArtistToggleClick: (FeedBlock, Boolean) -> Unit,
    onNotificationsOptInClick: (FeedBlock) -> Unit,
    onTabSelected: (Int) -> Unit,
    onNotificationsOptOutClick: (FeedBlock) -> Unit,
    onPaymentOptionClick: (FeedBlock) -> Unit,
    onContentCardFavoriteClick: (FeedBlock, Boolean) -> Unit,
    onEventListingFavoriteClick: (Boolean) -> Unit,
    onOptionsClick: (FeedBlock) -> Unit,
    onLocationAlertImpression: (FeedBlock) -> Unit,
    onEndOfFeedReached: () -> Unit,
    onRefreshFeedClick: () -> Unit,
    onNotificationsImpression: (FeedBlock) -> Unit,
) {

    val feedBlocks = state.blocks

    // Keyed on the blocks list, so the scan runs again only when a list that is not equal to the
    // previous one arrives; it is true as soon as one FeedBlock.Content is present, and the footer
    // receives it.
    val hasFeedContent = remember(feedBlocks) { feedBlocks.any { it is FeedBlock.Content } }

    Column {
        K8_2.b(
            state.selectedTabIndex,
            Modifier.padding(horizontal = 16.dp),
            0L,
            0L,
            0,
            null,
            {},
        ) {
            // Each tab is marked selected by comparing its index with state.selectedTabIndex, and
            // a click only reports the index, so the highlight moves once the view model publishes
            // a new selectedTabIndex.
            state.tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = index == state.selectedTabIndex,
                    onClick = { onTabSelected(index) },
                    text = { Text(tab) },
                )
            }
        }
        HorizontalDivider()

        // Each wrapper is remembered with its callback as the key, so a new lambda is built only
        // when the callback passed in is a different instance.
        val listingClickHandler = remember(onListingClick) {
            { block: FeedBlock, position: Int -> onListingClick(block, position) }
        }
        val artistClickHandler = remember(onArtistClick) {
            { block: FeedBlock, position: Int -> onArtistClick(block, position) }
        }
        val ticketClickHandler = remember(onTicketClick) {
            { block: FeedBlock, position: Int -> onTicketClick(block, position) }
        }
        val contentCardClickHandler = remember(onContentCardClick) {
            { block: FeedBlock, position: Int -> onContentCardClick(block, position) }
        }
        val optionsClickHandler = remember(onOptionsClick) {
            { block: FeedBlock -> onOptionsClick(block) }
        }

        // The footer lambda is rendered by HomeFeed itself; it receives hasFeedContent together
        // with the refresh action used by its button.
        HomeFeed(
            blocks = state.blocks,
            isRefreshing = state.isRefreshing,
            featureFlagConfig = featureFlagConfig,
            feedTracker = feedTracker,
            orwell = orwell,
            onFeedBlockClick = onFeedBlockClick,
            onNotificationsImpression = onNotificationsImpression,
            onFeedBlockImpression = onFeedBlockImpression,
            onListingClick = listingClickHandler,
            onArtistClick = artistClickHandler,
            onTicketClick = ticketClickHandler,
            onContentCardClick = contentCardClickHandler,
            onTopArtistToggleClick = onTopArtistToggleClick,
            onNotificationsOptInClick = onNotificationsOptInClick,
            onTopArtistClick = onTopArtistClick,
            onNotificationsOptOutClick = onNotificationsOptOutClick,
            onPaymentOptionClick = onPaymentOptionClick,
            onContentCardFavoriteClick = onContentCardFavoriteClick,
            onEventListingFavoriteClick = onEventListingFavoriteClick,
            onOptionsClick = optionsClickHandler,
            onLocationAlertImpression = onLocationAlertImpression,
            onEndOfFeedReached = onEndOfFeedReached,
            footer = {
                FeedFooter(
                    hasFeedContent = hasFeedContent,
                    onRefreshFeedClick = onRefreshFeedClick,
                )
            },
        )
    }
}

/**
 * Shows the location picker above a button that asks for the location, with 16dp side padding,
 * 12dp bottom padding and 12dp between the two.
 */
@Composable
private fun LocationHeader(
    locationState: LocationState,
    onSetLocationClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The picker is given the scaffold's snackbar host, so any snackbar it shows queues
            // with the screen's other messages.
            LocationPicker(locationState, snackbarHostState)
            PrimaryButton(
                text = stringResource(2132018005),
                onClick = onSetLocationClick,
            )
        }
    }
}

/**
 * Lays out the location header above the pull-to-refreshable feed and turns the two favorite
 * callbacks into callback-plus-snackbar actions; the Scaffold's inner padding is ignored and only
 * a top padding of 8dp is applied.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeScaffold(
    snackbarHostState: SnackbarHostState,
    locationState: LocationState,
    state: HomeViewModel.ViewState,
    featureFlagConfig: FeatureToggles,
    orwell: TrackingSinks,
    feedTracker: FeedTracker,
    onFeedBlockClick: (FeedBlock) -> Unit,
    onFeedBlockImpression: (FeedBlock) -> Unit,
    onSetLocationClick: () -> Unit,
    onArtistClick: (FeedBlock, Int) -> Unit,
    onListingClick: (FeedBlock, Int) -> Unit,
    onTicketClick: (FeedBlock, Int) -> Unit,
    onContentCardClick: (FeedBlock, Int) -> Unit,
    onTopArtistClick: (FeedBlock) -> Unit,
    onTopArtistToggleClick: (FeedBlock, Boolean) -> Unit,
    onNotificationsOptInClick: (FeedBlock) -> Unit,
    onNotificationsOptOutClick: (FeedBlock) -> Unit,
    onPaymentOptionClick: (FeedBlock) -> Unit,
    onEventListingFavoriteClick: () -> Unit,
    onRefresh: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onContentCardFavoriteClick: (FeedBlock) -> Unit,
    onOptionsClick: (FeedBlock) -> Unit,
    onLocationAlertImpression: (FeedBlock) -> Unit,
    onEndOfFeedReached: () -> Unit,
    onRefreshFeedClick: () -> Unit,
    onNotificationsImpression: (FeedBlock) -> Unit,
) {
    // stringResource can only be called during composition, so the four messages are resolved here
    // and captured by the click lambdas, which run outside composition.
    val coroutineScope = rememberCoroutineScope()
    val favoriteAddedMessage = stringResource(2132017828)
    val favoriteRemovedMessage = stringResource(2132017827)
    val listingSavedMessage = stringResource(2132018009)
    val listingRemovedMessage = stringResource(2132018008)

    Scaffold(
        modifier = Modifier.padding(top = 8.dp),
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { _ ->
        Column {
            LocationHeader(locationState, onSetLocationClick, snackbarHostState)
            // The indicator follows state.isRefreshing from the view model; a pull calls
            // onRefresh, and the indicator only clears once the view model reports that refreshing
            // has stopped.
            PullToRefreshBox(
                isRefreshing = state.isRefreshing,
                onRefresh = onRefresh,
            ) {
                HomeScreenContent(
                    state = state,
                    featureFlagConfig = featureFlagConfig,
                    orwell = orwell,
                    feedTracker = feedTracker,
                    onFeedBlockClick = onFeedBlockClick,
                    onFeedBlockImpression = onFeedBlockImpression,
                    onArtistClick = onArtistClick,
                    onListingClick = onListingClick,
                    onTicketClick = onTicketClick,
                    onContentCardClick = onContentCardClick,
                    onTopArtistClick = onTopArtistClick,
                    onTopArtistToggleClick = onTopArtistToggleClick,
                    onNotificationsOptInClick = onNotificationsOptInClick,
                    onTabSelected = onTabSelected,
                    onNotificationsOptOutClick = onNotificationsOptOutClick,
                    onPaymentOptionClick = onPaymentOptionClick,
                    onContentCardFavoriteClick = { block, isFavorite ->
                        onContentCardFavoriteClick(block)
                        coroutineScope.launch {
                            // The flag from the feed chooses the text: true shows
                            // favoriteAddedMessage and false shows favoriteRemovedMessage; the
                            // upward callback is called first and does not receive the flag.
                            snackbarHostState.showSnackbar(
                                if (isFavorite) favoriteAddedMessage else favoriteRemovedMessage
                            )
                        }
                    },
                    onEventListingFavoriteClick = { isFavorite ->
                        onEventListingFavoriteClick()
                        coroutineScope.launch {
                            // Same pattern for event listings: true shows listingSavedMessage and
                            // false shows listingRemovedMessage, launched in the scaffold's scope
                            // because showSnackbar suspends.
                            snackbarHostState.showSnackbar(
                                if (isFavorite) listingSavedMessage else listingRemovedMessage
                            )
                        }
                    },
                    onOptionsClick = onOptionsClick,
                    onLocationAlertImpression = onLocationAlertImpression,
                    onEndOfFeedReached = onEndOfFeedReached,
                    onRefreshFeedClick = onRefreshFeedClick,
                    onNotificationsImpression = onNotificationsImpression,
                )
            }
        }
    }
}


/**
 * Entry composable that takes the navigators as parameters and gets both view models from Hilt
 * unless they are passed in, so previews or tests can supply their own.
 */
@Composable
fun HomeScreen(
    orwell: TrackingSinks,
    featureFlagConfig: FeatureToggles,
    eventNavigator: EventNavigator,
    artistNavigator: ArtistNavigator,
    localeUrlProvider: LocaleUrlProvider,
    feedTracker: FeedTracker,
    listingNavigator: ListingNavigator,
    contentNavigator: ContentNavigator,
    paymentNavigator: PaymentNavigator,
    locationState: LocationState,
    accountNavigator: AccountNavigator,
    browserNavigator: BrowserNavigator,
    ticketNavigator: TicketNavigator,
    notificationsNavigator: NotificationsNavigator,
    settingsNavigator: SettingsNavigator,
    permissionRequester: PermissionRequester,
    homeViewModel: HomeViewModel = hiltViewModel(),
    locationViewModel: LocationViewModel = hiltViewModel(),
) {
    // Every new ViewState emitted by the view model recomposes the screen down through
    // HomeScaffold and HomeScreenContent.
    val viewState by homeViewModel.viewState.collectAsState()

    val context = LocalContext.current

    // These four flags are held across recompositions and are written only through setFlag by the
    // callbacks below.
    val shouldShowErrorMessage = remember { mutableStateOf(false) }
    val shouldClearFilters = remember { mutableStateOf(false) }
    val selectedOption = remember { mutableStateOf(false) }
    val isHidden = remember { mutableStateOf(false) }

    // Resolved in composition so that the error collector and the event-listing callback can use
    // the text later, outside composition.
    val errorMessage = stringResource(2132017787)
    val unavailableMessage = stringResource(2132017612)

    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so one collector runs for as long as HomeScreen stays composed; showSnackbar
    // suspends inside collect, so each error waits until the snackbar before it is gone.
    LaunchedEffect(Unit) {
        homeViewModel.errors.collect {
            snackbarHostState.showSnackbar(errorMessage)
        }
    }

    AppTheme {
        // Maps each UI event to its handler: block clicks open a navigator with the current
        // Context and the block's list position, the tab, top-artist toggle, refresh and
        // end-of-feed events call the view model, and the flag-setting callbacks update the
        // remembered flags before they delegate.
        HomeScaffold(
            snackbarHostState = snackbarHostState,
            locationState = locationState,
            state = viewState,
            featureFlagConfig = featureFlagConfig,
            orwell = orwell,
            feedTracker = feedTracker,
            onFeedBlockClick = { block ->
                browserNavigator.open(
                    context,
                    buildBrowseUrl(localeUrlProvider, block.url, block.title)
                )
            },
            onFeedBlockImpression = { block -> feedTracker.trackImpression(block) },
            onSetLocationClick = { locationViewModel.requestLocation() },
            onArtistClick = { block, position -> artistNavigator.open(context, block, position) },
            onListingClick = { block, position -> eventNavigator.open(context, block, position) },
            onTicketClick = { block, position -> ticketNavigator.open(context, block, position) },
            onContentCardClick = { block, _ -> contentNavigator.open(context, block) },
            onTopArtistClick = { block -> artistNavigator.open(context, block, 0) },
            onTopArtistToggleClick = { block, selected -> homeViewModel.toggleTopArtist(block, selected) },
            onNotificationsOptInClick = { permissionRequester.requestNotifications(context) },
            onNotificationsOptOutClick = { block -> notificationsNavigator.open(context, block) },
            onPaymentOptionClick = { block -> paymentNavigator.open(context, block) },
            onEventListingFavoriteClick = {
                coroutineScope.launch { snackbarHostState.showSnackbar(unavailableMessage) }
            },
            onRefresh = {
                setFlag(shouldClearFilters, true)
                homeViewModel.refresh()
            },
            onTabSelected = { index -> homeViewModel.selectTab(index) },
            onContentCardFavoriteClick = { block -> contentNavigator.open(context, block) },
            onOptionsClick = { block ->
                setFlag(selectedOption, true)
                settingsNavigator.open(context, block)
            },
            onLocationAlertImpression = { setFlag(isHidden, true) },
            onEndOfFeedReached = { homeViewModel.loadMore() },
            onRefreshFeedClick = { homeViewModel.refresh() },
            onNotificationsImpression = { block ->
                setFlag(shouldShowErrorMessage, false)
                accountNavigator.onNotificationsShown(block)
            },
        )
    }
}

/**
 * Calls onItemViewed when the item with this key appears among the list's visible items.
 */
@Composable
fun ItemImpression(
    key: ID,
    lazyListState: LazyListState,
    onItemViewed: () -> Unit,
) {

    // derivedStateOf recomputes only when the visible items change and notifies readers only when
    // the boolean flips, so scrolling inside the visible range does not recompose this composable.
    val isVisible by remember {
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo
                .any { it.key == key }
        }
    }

    // The effect starts when isVisible turns true and leaves composition when it turns false, so
    // an item that scrolls out and back in calls onItemViewed again; it is not called again while
    // the item stays visible.
    if (isVisible) {
        LaunchedEffect(Unit) {
            onItemViewed()
        }
    }
}

/**
 * Wraps a block in its themed backdrop only when the ThemedFeed flag check passes and the block
 * has a type; otherwise the content is drawn bare.
 */
@Composable
fun FeedSection(
    featureFlagConfig: FeatureToggles,
    block: FeedBlock,
    content: @Composable () -> Unit,
) {
    val type = block.type
    val isThemedFeedBlock = featureFlagConfig.isEnabled(FeatureFlag.ThemedFeed, true)
        && type != null

    // A null brand gives a null ordinal and falls to the else branch, so that block keeps the
    // backdrop but gets no extra theme wrapper.
    if (isThemedFeedBlock) {
        // Only the ADE constant is known by name; the other branches go by declaration order.
        when (type!!.brand?.ordinal) {
            FeedBlock.Theme.Brand.ADE.ordinal -> {
                AdeTheme { BlockContent(type, content) }
            }
            2 -> {
                PartnerTheme { BlockContent(type, content) }
            }
            else -> {
                BlockContent(type, content)
            }
        }
    } else {
        content()
    }
}

/**
 * Layers a backdrop behind the content: the blurred background image, a gradient scrim, the
 * optional logo, then the content, each drawn above the one before.
 */
@Composable
private fun BlockContent(
    theme: FeedBlock.Theme,
    content: @Composable () -> Unit
) {
    Box(modifier = Modifier.padding(top = 16.dp)) {
        // matchParentSize does not count toward the Box's measured size, so the image, like the
        // scrim, stretches to whatever size the logo and the content column give the Box.
        RemoteImage(
            model = theme.backgroundImage,
            modifier = Modifier.matchParentSize().blurred(23),
            contentScale = ContentScale.Crop,
        )
        // The scrim goes from the overlay color at 0.45 alpha at the top to 0.8 at the bottom, so
        // the lower part of the backdrop is darker.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            LocalAppColors.current.overlay.copy(alpha = 0.45f),
                            LocalAppColors.current.overlay.copy(alpha = 0.8f),
                        )
                    )
                )
        )
        // The logo is drawn 16dp from the top-left at 24dp square; the column comes later, so its
        // content is drawn above the logo where they overlap.
        val logo = theme.logo
        if (logo != null) {
            RemoteImage(
                model = logo,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .size(24.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // The 16dp spacers keep the content that far from the top and bottom edges of the
        // backdrop.
        Column {
            Spacer(modifier = Modifier.size(16.dp))
            content()
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

private fun setFlag(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

/**
 * Picks one of four URL forms from the parsed URI; the checks run in order and the first match
 * wins.
 */
fun buildBrowseUrl(
    localeUrlProvider: LocaleUrlProvider,
    url: String,
    title: String
): String {
    val uri = Uri.parse(url)

    return when {
        uri == null
        || uri.scheme != null
        || uri.host != null -> {
            url
        }
        // A relative URL with no query, for example /artists/12, is passed to localeUrlProvider
        // with just its path.
        uri.query.isNullOrEmpty() -> {
            localeUrlProvider.buildUrl(
                path = uri.path
            )
        }
        // Both matches ignore case, so for example /Browse/events?collection=7 takes this branch,
        // while /browse/events?genre=7 falls through to else.
        uri.path?.contains(
                "browse",
                true
            ) == true
            && uri.query?.contains(
                "collection",
                true
            ) == true -> {
            // The query is kept in its encoded form here, and with(DefaultHttpRequestComposer)
            // brings appendQueryParameters into scope so that the block title can be added as
            // browseEventsPageTitle.
            val queryParam = "${uri.path}?${uri.encodedQuery}"
            with(DefaultHttpRequestComposer) {
                localeUrlProvider.buildUrl(
                    path = queryParam
                ).appendQueryParameters(
                    mapOf(
                        "browseEventsPageTitle" to title
                    )
                )
            }
        }
        else -> {
            // Unlike the browse branch, this uses the decoded query, so any percent-escapes in the
            // original query are decoded before the string reaches buildUrl.
            val queryParam = "${uri.path}?${uri.query}"
            localeUrlProvider.buildUrl(
                path = queryParam
            )
        }
    }
}
