/*
 * Loads one venue by id and shows its page. A launched effect fetches the venue, maps it into a
 * VenueEntity written to the view model's state, then has the event filter logic load that venue's
 * events by ascending start time; a failed fetch becomes the Error state instead. VenueScreen
 * collects that state along with the filter logic's filters, sorting and events, and passes them,
 * the callbacks and a snackbar host to VenueEntityPageContent inside a Scaffold. VenueEntityPage
 * draws a loaded venue as a lazy list headed by the venue card, with a top bar that appears on
 * scroll and a bottom sheet for the map.
 */
package app.cityentity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.cityentity.VenueViewModel.VenueUiState
import app.compose.state.FilterItem
import app.cover.CoverTopBar
import app.eventlist.ActiveEventsFilterLogic
import app.eventtickets.EventSorting
import app.listing2.ArtistPageTicketInfo
import app.listing2.GenreTag as GenreTag2
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.mutableIntStateOf
import com.dallaza.android.core.model.event.EventSortingDirection
import com.dallaza.android.core.model.event.EventSortingField
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.flow.flow
import venues.VenueResult
import theme.SolarTheme as AppTheme
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.GeoInfo
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * Callbacks are forwarded unchanged: onOpenCity goes in as onPartnerEvent and onOpenMap as
 * onFergusonEvent, while onOpenEvent receives only the clicked event's id.
 */
@Composable
fun VenueScreen(
    analytics: TrackingSinks,
    venueId: ID,
    onOpenCity: (cityId: ID) -> Unit,
    onOpenMap: (venueGeoInfo: GeoInfo, venueName: String) -> Unit,
    onOpenEvent: (eventId: ID) -> Unit,
    onOpenCalendar: () -> Unit,
    onBack: () -> Unit,
    viewModel: VenueViewModel = hiltViewModel(),
) {
    // Keyed on venueId (and the retry count): a new id cancels the running collection and resets to Uninitialised, so
    // the previous venue is not shown while the new one loads.
    val reloadKey = remember { mutableIntStateOf(0) }
    LaunchedEffect(venueId, reloadKey.intValue) {
        // This runs on every retry as well, so an Error screen returns to Uninitialised while the
        // load repeats.
        viewModel.mutableState.value = VenueUiState.Uninitialised
        // getVenue is called once inside a cold flow: Success emits the venue, and Error throws
        // its error for catch below. For example, address "Main St 1", no zipcode and city "Oslo"
        // in "Norway" give venueCompleteAddress "Main St 1 Oslo" and locationDescription "Oslo,
        // Norway"; when every part is null, both are empty strings rather than null.
        viewModel.getVenue
            .let { getVenue -> flow { when (val result = getVenue.getVenue(venueId)) { is VenueResult.Success -> emit(result.venue); is VenueResult.Error -> throw result.error } } }
            .catch {
                // Error only holds an Exception, so other Throwables are wrapped. This catches
                // failures of the venue load only, not from map or collect, and the flow ends after it.
                viewModel.mutableState.value = VenueUiState.Error(it as? Exception ?: Exception(it))
            }
            .map { venue ->
                VenueUiState.VenueEntity(
                    venueId = venueId,
                    displayName = venue.name,
                    imageUrl = venue.imageUrl,
                    cityId = venue.city?.id,
                    venueGeoInfo = venue.geoInfo,
                    venueCompleteAddress = listOfNotNull(venue.address, venue.zipcode, venue.city?.name).joinToString(" "),
                    locationDescription = listOfNotNull(venue.city?.name, venue.city?.country?.name).joinToString(", "),
                )
            }
            .collectLatest {
                // The venue is published first, then events are loaded with this venueId as
                // organiserFilter. The flow emits at most once, so collectLatest never cancels
                // this block for a newer value.
                viewModel.mutableState.value = it
                viewModel.eventFilterLogic.loadAndUpdateStates(organiserFilter = venueId, sorting = EventSorting(direction = EventSortingDirection.ASC, field = EventSortingField.EVENT_START))
            }
    }

    val coroutineScope = rememberCoroutineScope()

    val state by viewModel.state.collectAsState()

    // The filter logic's three flows are collected separately and passed on as filterState
    // (filters), eventFilters (sorting) and filteredEvents (events).
    val filterLogic = viewModel.eventFilterLogic
    val filterState by filterLogic.filters.collectAsState()
    val filterState2 by filterLogic.sorting.collectAsState()
    val filterState3 by filterLogic.events.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Both strings are resolved during composition, since stringResource is composable; the title
    // is passed as the snackbar action label and the message as snackbarMessage.
    val ticketErrorTitle = stringResource(R.string.ticket_page_ticket_error_title)
    val snackbarMessage = stringResource(R.string.ticket_page_ticket_error_message)

    // VenueErrorContent fills the top bar for every state, and VenueEntityPageContent returns
    // content that is called with the Scaffold's inner padding. onRetry increments reloadKey,
    // which restarts the effect above.
    Scaffold(
        topBar = {
            VenueErrorContent(
                state = state,
                onBack = onBack,
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState
            )
        }
    ) { innerPadding ->
        VenueEntityPageContent(
            state = state,
            viewModel = viewModel,
            analytics = analytics,
            venueId = venueId,
            onPartnerEvent = onOpenCity,
            onFergusonEvent = onOpenMap,
            onEventClick = { onOpenEvent(it.id) },
            filterState = filterState,
            eventFilters = filterState2,
            filteredEvents = filterState3,
            scope = coroutineScope,
            snackbarMessage = snackbarMessage,
            snackbarActionLabel = ticketErrorTitle,
            onOpenCalendar = onOpenCalendar,
            onBackButton = onBack,
            onRetry = { reloadKey.intValue++ },
            snackbarState = snackbarHostState,
        )(innerPadding)
    }
}

/**
 * Draws a loaded venue from data and callbacks supplied by the caller; the only state kept here is
 * the map-sheet flag and the list scroll position.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VenueEntityPage(
    analytics: TrackingSinks,
    venue: VenueUiState.VenueEntity,
    events: ActiveEventsFilterLogic.FilteredActiveEvents,
    eventList: ActiveEventsFilterLogic.EventSortingState,
    onSortingChange: (EventSorting) -> Unit,
    period: ArtistPageTicketInfo,
    dateRange: DateRange?,
    onPeriodChange: (FilterItem.PeriodFilter.PeriodFilterValue) -> Unit,
    category: Category,
    onCategoryChange: (Category) -> Unit,
    selectedTags: Set<GenreTag2>,
    onSelectedTagsChange: (Set<GenreTag2>) -> Unit,
    onOpenCity: (ID) -> Unit,
    onOpenMap: (GeoInfo, String) -> Unit,
    onOpenEvent: (TallaLorInfo) -> Unit,
    onEventFavoriteChange: (TallaLorInfo, Boolean) -> Unit,
    onLoadMore: () -> Unit,
    onReload: () -> Unit,
    onOpenCalendar: () -> Unit,
    onTitleClick: () -> Unit = {},
    onBack: () -> Unit,
) {
    // Shared by the header card, which receives it through VenueItemLambda, and by the sheet;
    // while it is true the bottom sheet is shown, and dismissing the sheet sets it back to false.
    val showMapDialog = remember { mutableStateOf(false) }
    if (showMapDialog.value) {
        // Remembered only once, which works because it captures the same remembered MutableState
        // on every recomposition.
        val onDismiss = remember { { showMapDialog.value = false } }
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            containerColor = AppTheme.colors.surface,
        ) {
            VenueMapSheet(
                venue = venue,
                onOpenMap = onOpenMap,
                showMapDialog = showMapDialog,
            )
        }
    }

    // derivedStateOf makes readers recompose only when the Boolean flips: index 0 gives false, and
    // 1 or 2 both give true, so scrolling further down does not recompose the top bar.
    val listState = rememberLazyListState()
    // The collapsed top bar appears once the header has scrolled away.
    val isTopBarVisible = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    // CoverTopBar is drawn after the LazyColumn in the Box, so it sits on top of the list.
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // The venue card is item 0, which is the index the top bar visibility test relies on.
            item {
                VenueItemLambda(
                    venue = venue,
                    onCityClick = onOpenCity,
                    onTitleClick = onTitleClick,
                    showMapDialog = showMapDialog,
                )
            }
            venueEventItems(
                events = events,
                eventList = eventList,
                onSortingChange = onSortingChange,
                period = period,
                dateRange = dateRange,
                onPeriodChange = onPeriodChange,
                category = category,
                onCategoryChange = onCategoryChange,
                selectedTags = selectedTags,
                onSelectedTagsChange = onSelectedTagsChange,
                onOpenEvent = onOpenEvent,
                onEventFavoriteChange = onEventFavoriteChange,
                onLoadMore = onLoadMore,
                onReload = onReload,
            )
        }
        CoverTopBar(
            visible = isTopBarVisible.value,
            title = venue.displayName,
            onBack = onBack,
        )
    }
}
