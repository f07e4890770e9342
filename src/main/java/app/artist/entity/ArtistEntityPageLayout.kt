/*
 * Renders an artist page. The outer composable starts loading the artist for the given id,
 * collects the view model's artist state plus the filter and event states from its filter logic,
 * and passes them to Content inside a Scaffold with a snackbar host. Filter changes return to the
 * view model along with the current artist state, so events are reloaded for that artist's id.
 * Content builds a lazy list of page items and draws a collapsing top bar over it, which appears
 * once the first item has scrolled out of view.
 */
package app.artist.entity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.Analytics
import app.artist.entity.ArtistEntityViewModel.UiState
import app.eventlist.ActiveEventsFilterLogic
import app.filters.EventFilter
import app.listing2.ArtistPageTicketInfo
import app.search.filter.Location2
import app.social.SocialExportedUi
import app.ui.topbar.CollapsingTopBar
import app.ui.topbar.TopBarAction
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

@Composable
fun ArtistEntityPage(
    analytics: Analytics?,
    artistId: ID,
    onOpenEvent: (id: ID) -> Unit,
    onOpenSell: () -> Unit,
    onOpenGenrePage: (event: EventSearchGenre) -> Unit,
    onOpenArtist: (id: ID) -> Unit,
    onOpenCalendar: () -> Unit,
    onBack: () -> Unit,
    socialExportedUi: SocialExportedUi,
    onOpenUrl: (url: String) -> Unit,
    viewModel: ArtistEntityViewModel = hiltViewModel(),
) {
    // Keyed on artistId, so the load runs again, and the previous effect is cancelled, only when
    // the id changes; recomposing with the same id does not reload.
    LaunchedEffect(artistId) {
        viewModel.init(artistId)
    }

    // The scope is bound to this composition. The snackbar callbacks launch on it because
    // showSnackbar suspends, and their coroutines are cancelled when the page leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Reading .value makes this composable recompose on each emission of these three flows. The
    // filter and event states come from the view model's filters object, not from uiState.
    val uiState = viewModel.uiState.collectAsState().value
    val filtersState = viewModel.filters.filtersState.collectAsState().value
    val eventsState = viewModel.filters.eventsState.collectAsState().value

    val snackbarState = remember { SnackbarHostState() }
    // Resolved during composition because stringResource is composable and cannot be called from
    // inside the click callback below.
    val artistNameExportedUi = stringResource(id = R.string.artist_copy_link_message)
    val artistUrlExportedUi = stringResource(id = R.string.artist_copy_link_title)

    Scaffold(
        topBar = {
            ArtistEntityTopBar(
                state = uiState,
                onBack = onBack,
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarState)
        },
    ) {
        // Only a loaded artist gets a body; while Uninitialised or after an Error, the scaffold
        // shows just the top bar. The smart cast lets each filter callback capture this exact
        // state and pass it on, so the view model gets the artist id from it.
        if (uiState is UiState.ArtistEntity) {
            Content(
                analytics = analytics,
                state = uiState,
                socialExportedUi = socialExportedUi,
                onEventClick = onOpenEvent,
                actionState = eventsState,
                period = filtersState.period,
                onPeriodFilterChange = { periodFilter ->
                    viewModel.changePeriodFilterValue(uiState, periodFilter)
                },
                location = filtersState.location,
                onLocationFilterChange = { location ->
                    viewModel.changeLocation(uiState, location)
                },
                showOnlyAvailable = filtersState.showOnlyAvailable,
                onFormatFilterChange = { showOnlyAvailable ->
                    viewModel.changeShowOnlyEventsWithAvailableTickets(uiState, showOnlyAvailable)
                },
                onLinkClick = onOpenUrl,
                onArtistClick = onOpenArtist,
                onTagClick = onOpenGenrePage,
                onLinkCopied = {
                    coroutineScope.launch {
                        // Suspends until the snackbar is dismissed or times out. SnackbarHostState
                        // shows one snackbar at a time, so a later call waits for this one to
                        // finish.
                        snackbarState.showSnackbar(
                            message = artistNameExportedUi,
                            actionLabel = artistUrlExportedUi,
                            duration = SnackbarDuration.Short,
                        )
                    }
                },
                onSimilarArtistClick = onOpenArtist,
                onSellClick = onOpenSell,
                onCalendarClick = onOpenCalendar,
                onShowMessage = { message, actionLabel ->
                    coroutineScope.launch {
                        // Uses the default duration, unlike the link-copied snackbar, which is
                        // fixed to Short.
                        snackbarState.showSnackbar(
                            message = message,
                            actionLabel = actionLabel,
                        )
                    }
                },
                onBack = onBack,
            )
        }
    }
}

/**
 * Everything shown arrives as parameters and every user action leaves through a callback, so the
 * only state owned here is the list scroll position.
 */
@Composable
fun Content(
    analytics: Analytics?,
    state: UiState.ArtistEntity,
    socialExportedUi: SocialExportedUi,
    onEventClick: (id: ID) -> Unit,
    actionState: ActiveEventsFilterLogic.EventListPageViewState,
    period: ArtistPageTicketInfo,
    onPeriodFilterChange: (periodFilter: EventFilter.PeriodFilter.PeriodFilterValue) -> Unit,
    location: Location2,
    onLocationFilterChange: (location: Location2) -> Unit,
    showOnlyAvailable: Boolean,
    onFormatFilterChange: (showOnlyAvailable: Boolean) -> Unit,
    onLinkClick: (url: String) -> Unit,
    onArtistClick: (id: ID) -> Unit,
    onTagClick: (event: EventSearchGenre) -> Unit,
    onLinkCopied: () -> Unit,
    onSimilarArtistClick: (id: ID) -> Unit,
    onSellClick: () -> Unit,
    onCalendarClick: () -> Unit,
    onShowMessage: (message: String, actionLabel: String) -> Unit,
    onBack: () -> Unit,
) {
    val listState = rememberLazyListState()
    // Shows the collapsed top bar once the list has been scrolled
    val isScrolled = remember {
        // derivedStateOf limits recomposition to the moments the boolean flips, not every scroll
        // frame. Scrolling within the first item keeps the index at 0 and the value false; once
        // item 1 is first visible, it becomes true.
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    // The Box stacks its children, so the top bar declared after the list is drawn on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // Called inside the LazyColumn content lambda, so it adds the page's items to this
            // list's scope, with all state and callbacks passed through unchanged.
            artistEntityItems(
                period = period,
                onPeriodFilterChange = onPeriodFilterChange,
                location = location,
                onLocationFilterChange = onLocationFilterChange,
                showOnlyAvailable = showOnlyAvailable,
                onFormatFilterChange = onFormatFilterChange,
                analytics = analytics,
                onCalendarClick = onCalendarClick,
                onLinkCopied = onLinkCopied,
                onArtistClick = onArtistClick,
                onShowMessage = onShowMessage,
                actionState = actionState,
                state = state,
                onBack = onBack,
                onSimilarArtistClick = onSimilarArtistClick,
                onLinkClick = onLinkClick,
                onSellClick = onSellClick,
                socialExportedUi = socialExportedUi,
                onEventClick = onEventClick,
                onTagClick = onTagClick,
            )
        }
        CollapsingTopBar(
            visible = isScrolled.value,
            title = state.name,
            action = TopBarAction.Custom {
                ArtistShareAction(
                    artist = state,
                    onLinkClick = onLinkClick,
                )
            },
            onBack = onBack,
        )
    }
}
