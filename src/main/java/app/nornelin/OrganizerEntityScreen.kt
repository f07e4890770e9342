/*
 * Renders an organizer's page. It requests the organizer for the given id, then collects the view
 * model's state and the events interactor's filters, sorting and events flows, and passes them
 * into a scrolling list. Content appears only for the OrganizerEntity state; Uninitialised and
 * Error leave the scaffold body empty. A sorting change goes through ChangeEventsSortingCoroutine
 * to the interactor, whose events flow then recomposes the list. The list always starts with a
 * header row and a filter-bar row, then either an empty-state row or one row per event.
 */
package app.nornelin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.res.stringResource as getStringResource
import app.tracking2.TrackingSinks
import app.eventlist.ActiveEventsFilterLogic
import app.follow.FollowTarget
import app.search.filter.Location as Location2
import app.eventtickets.EventSorting
import app.listing2.ArtistPageTicketInfo
import app.cover.CoverTopBar as EntityTopBar
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

@Composable
fun OrganizerEntityScreen(
    trackingSinks: TrackingSinks?,
    organizerBrandId: ID,
    onOpenEvent: (ID) -> Unit,
    onOpenCalendar: () -> Unit,
    onBack: () -> Unit,
    socialExportedUi: FollowTarget,
    onOpenUrl: (String) -> Unit,
    viewModel: OrganizerEntityViewModel = hiltViewModel(),
) {
    // Keyed on the id, so the organizer is fetched on first composition and again only when a
    // different id is passed, not on every recomposition.
    LaunchedEffect(organizerBrandId) { viewModel.loadOrganizer(organizerBrandId) }

    // This scope is tied to this composition. It is needed because showSnackbar suspends until the
    // snackbar is dismissed and cannot run inside the click lambda itself.
    val coroutineScope = rememberCoroutineScope()
    val viewState by viewModel.state.collectAsState()
    val filtersInteractor = viewModel.eventsInteractor
    val filters by filtersInteractor.filters.collectAsState()
    val sorting by filtersInteractor.sorting.collectAsState()
    val eventsData by filtersInteractor.events.collectAsState()

    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbar = remember { SnackbarHostState() }
    // Resolved here because stringResource is composable and cannot be called later inside the
    // coroutine that shows the snackbar.
    val emptyTitle = getStringResource(R.string.organizer_page_empty_title)
    val emptySubtitle = getStringResource(R.string.organizer_page_empty_subtitle)

    Scaffold(
        topBar = {
            if (viewState !is OrganizerEntityViewModel.ViewState.OrganizerEntity) {
                // Without an organizer, the top bar is passed visible = false and an empty title.
                // Once the organizer is loaded, the top bar is drawn inside OrganizerEventsContent
                // instead.
                EntityTopBar(visible = false, title = "", onBack = onBack)
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { innerPadding ->
        (viewState as? OrganizerEntityViewModel.ViewState.OrganizerEntity)?.let { state ->
            OrganizerEventsContent(
                trackingSinks = trackingSinks,
            organizerBrand = state,
            socialExportedUi = socialExportedUi,
            onOpenUrl = onOpenUrl,
            eventsData = eventsData,
            sorting = sorting.currentSorting,
            events = eventsData.events,
                onSortingSelected = { sort ->
                    ChangeEventsSortingCoroutine(viewModel, state, sort)
                },
                selectedLocation = filters.location,
                onLocationSelected = {},
                selectedPeriod = filters.period,
                onPeriodSelected = {},
                customDateRange = filters.dateRange,
                showOnlyAvailable = true,
                onAvailabilityToggled = {},
                onEventClick = { onOpenEvent(it.id) },
                onToggleFollow = { _, _ -> },
                onRefresh = { viewModel.loadOrganizer(organizerBrandId) },
                onOpenCalendar = onOpenCalendar,
                onShowMessage = { withAction ->
                    coroutineScope.launch {
                        // Both texts come from the empty-state strings. withAction only decides
                        // whether the subtitle is shown as the action label.
                        snackbar.showSnackbar(
                            message = emptyTitle,
                            actionLabel = if (withAction) emptySubtitle else null,
                        )
                    }
                },
                onBack = onBack,
            )
        }
    }
}

/**
 * Holds no state of its own apart from the list's scroll position. All data comes in through
 * parameters and every user action goes out through the callbacks.
 */
@Composable
private fun OrganizerEventsContent(
    trackingSinks: TrackingSinks?,
    organizerBrand: OrganizerEntityViewModel.ViewState.OrganizerEntity,
    socialExportedUi: FollowTarget,
    onOpenUrl: (String) -> Unit,
    eventsData: ActiveEventsFilterLogic.FilteredActiveEvents,
    sorting: EventSorting,
    events: List<TallaLorInfo>,
    onSortingSelected: (EventSorting) -> Unit,
    selectedLocation: Location2?,
    onLocationSelected: (Location2) -> Unit,
    selectedPeriod: ArtistPageTicketInfo,
    onPeriodSelected: (ArtistPageTicketInfo) -> Unit,
    customDateRange: DateRange?,
    showOnlyAvailable: Boolean,
    onAvailabilityToggled: (Boolean) -> Unit,
    onEventClick: (TallaLorInfo) -> Unit,
    onToggleFollow: (ID, Boolean) -> Unit,
    onRefresh: () -> Unit,
    onOpenCalendar: () -> Unit,
    onShowMessage: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    // Remembered here so the scroll position survives recomposition and can drive showTitle.
    val listState = rememberLazyListState()
    // The organizer name only appears in the top bar once the list has been scrolled.
    val showTitle = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // The Box layers the top bar over the list instead of above it, so the list scrolls underneath
    // the bar.
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // The header is item 0. firstVisibleItemIndex becomes 1 only once the header has
            // scrolled completely out of view, and that is when the title appears.
            item {
                OrganizerHeader(
                    trackingSinks = trackingSinks,
                    organizerBrand = organizerBrand.organizerBrand,
                    socialExportedUi = socialExportedUi,
                    onOpenUrl = onOpenUrl,
                    onToggleFollow = onToggleFollow,
                    onShowMessage = onShowMessage,
                )
            }
            // Item 1, so the filter bar scrolls away with the header rather than staying pinned.
            item {
                EventsFilterBar(
                    sorting = sorting,
                    onSortingSelected = onSortingSelected,
                    selectedLocation = selectedLocation,
                    onLocationSelected = onLocationSelected,
                    selectedPeriod = selectedPeriod,
                    onPeriodSelected = onPeriodSelected,
                    customDateRange = customDateRange,
                    onOpenCalendar = onOpenCalendar,
                    showOnlyAvailable = showOnlyAvailable,
                    onAvailabilityToggled = onAvailabilityToggled,
                )
            }
            // An empty result still keeps the header and filter bar above it, so sorting can be
            // changed or a refresh started from the empty state.
            if (events.isEmpty()) {
                item { EmptyEventsState(eventsData = eventsData, onRefresh = onRefresh) }
            } else {
                // One row per event. The click hands the whole event up, and the caller reduces it
                // to its id.
                items(events) { event -> EventListItem(event = event, onClick = { onEventClick(event) }) }
            }
        }
        // Declared after the LazyColumn so the Box draws it on top of the list.
        EntityTopBar(
            visible = showTitle.value,
            title = organizerBrand.organizerBrand.name,
            onBack = onBack,
        )
    }
}
