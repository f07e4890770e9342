/*
 * Shows one country's page. When it is first shown, or when countryCode changes, it loads the
 * country's details through CountryViewModel and then the country's event list through the filters
 * object, one after the other in a single effect. CountryScreen collects four flows: the details
 * state, the filters, the sorting and the events. It then switches on the details state: loaded
 * content goes to CountryContent, an Error shows a snackbar whose action reloads the details, and
 * Uninitialised draws nothing. Every filter, sorting, load-more and retry callback launches
 * filters.loadAndUpdateStates again with the same countryCode. CountryContent places the list
 * under a CoverTopBar that is told whether the list has scrolled past its first item.
 */
package app.zaltelor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.state.FilterItem
import app.cover.CoverTopBar
import app.eventlist.ActiveEventsFilterLogic
import app.eventtickets.EventSorting
import app.listing2.ArtistPageTicketInfo
import app.listing2.GenreTag as GenreTag2
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import kotlinx.coroutines.launch

@Composable
fun CountryScreen(
    analytics: TrackingSinks,
    countryCode: String,
    onOpenEvent: (eventId: String) -> Unit,
    onOpenVenue: (venueId: String) -> Unit,
    onOpenCity: (cityId: String) -> Unit,
    onOpenCalendar: () -> Unit,
    onBack: () -> Unit,
    viewModel: CountryViewModel = hiltViewModel(),
) {
    // Keyed on countryCode, so a new code cancels the running effect and starts it again. load
    // finishes before the event query begins, because both run in one coroutine.
    LaunchedEffect(countryCode) {
        viewModel.load(countryCode)
        // The country's events: searchText is sent as the query's countryCode.
        viewModel.filters.loadAndUpdateStates(searchText = countryCode)
    }

    // Jobs launched from the callbacks below are cancelled when CountryScreen leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()

    val uiState by viewModel.state.collectAsState()
    val filtersState by viewModel.filters.filters.collectAsState()
    val eventSortingState by viewModel.filters.sorting.collectAsState()
    val filteredEvents by viewModel.filters.events.collectAsState()

    // Delegated properties cannot be smart-cast, so each value is copied into a plain val. This
    // lets the when below pass currentUiState as a CountryEntity.
    val currentUiState = uiState
    val currentFilters = filtersState
    val currentEventSorting = eventSortingState
    val currentFilteredEvents = filteredEvents

    // remember keeps the same host across recompositions, so a snackbar being shown is not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    // stringResource can only be called while composing, so both texts are resolved here for use
    // inside the LaunchedEffect coroutine.
    val errorLoadingListings = stringResource(R.string.event_router_elta_rio_message)
    val errorRetry = stringResource(R.string.event_router_elta_rio_action)

    Scaffold(
        topBar = {
            if (currentUiState !is CountryViewModel.UiState.CountryEntity) {
                // The back button is drawn here only outside the loaded state; once the content is
                // loaded, CoverTopBar receives onBack instead.
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        content = { _ ->
            when (currentUiState) {
                is CountryViewModel.UiState.CountryEntity -> CountryContent(
                    analytics = analytics,
                    loadedContent = currentUiState,
                    filteredEvents = currentFilteredEvents,
                    eventSorting = currentEventSorting,
                    onSortingSelected = { sorting -> coroutineScope.launch { viewModel.filters.loadAndUpdateStates(searchText = countryCode, sorting = sorting) } },
                    period = currentFilters.period,
                    dateRange = currentFilters.dateRange,
                    onPeriodSelected = { value -> coroutineScope.launch { when (value) { is FilterItem.PeriodFilter.PeriodFilterValue.Period -> viewModel.filters.loadAndUpdateStates(searchText = countryCode, period = value.period, dateRange = null); is FilterItem.PeriodFilter.PeriodFilterValue.DateRange -> viewModel.filters.loadAndUpdateStates(searchText = countryCode, dateRange = value.dateRange) } } },
                    category = currentFilters.category,
                    onCategorySelected = { category -> coroutineScope.launch { viewModel.filters.loadAndUpdateStates(searchText = countryCode, category = category) } },
                    genres = currentFilters.genres,
                    onGenresSelected = { genres -> coroutineScope.launch { viewModel.filters.loadAndUpdateStates(searchText = countryCode, genres = genres) } },
                    onLoadMore = { coroutineScope.launch { viewModel.filters.loadAndUpdateStates(loadingAll = false, searchText = countryCode) } },
                    onOpenEvent = onOpenEvent,
                    onOpenVenue = onOpenVenue,
                    onOpenCity = onOpenCity,
                    onOpenCalendar = onOpenCalendar,
                    onShowSnackbar = { message, actionLabel ->
                        coroutineScope.launch { snackbarHostState.showSnackbar(message, actionLabel) }
                    },
                    onRetry = { coroutineScope.launch { viewModel.filters.loadAndUpdateStates(searchText = countryCode) } },
                    onBackPressed = onBack,
                )

                is CountryViewModel.UiState.Error -> LaunchedEffect(currentUiState) {
                    // showSnackbar suspends until the snackbar is dismissed or its action is
                    // tapped. The effect is keyed on the Error value, and Exception equality is by
                    // identity, so each new failure shows a fresh snackbar even when the message
                    // is the same.
                    val result = snackbarHostState.showSnackbar(errorLoadingListings, errorRetry)
                    // A retry reruns only load; the event query from the entry effect is not
                    // repeated here.
                    if (result == SnackbarResult.ActionPerformed) {
                        viewModel.load(countryCode)
                    }
                }

                // Nothing is drawn until the first load returns.
                CountryViewModel.UiState.Uninitialised -> Unit
            }
        },
    )
}

/**
 * Every value and action comes from the caller; only the scroll position is held here.
 */
@Composable
fun CountryContent(
    analytics: TrackingSinks,
    loadedContent: CountryViewModel.UiState.CountryEntity,
    filteredEvents: ActiveEventsFilterLogic.FilteredActiveEvents,
    eventSorting: ActiveEventsFilterLogic.EventSortingState,
    onSortingSelected: (EventSorting) -> Unit,
    period: ArtistPageTicketInfo,
    dateRange: DateRange?,
    onPeriodSelected: (FilterItem.PeriodFilter.PeriodFilterValue) -> Unit,
    category: Category,
    onCategorySelected: (Category) -> Unit,
    genres: Set<GenreTag2>,
    onGenresSelected: (Set<GenreTag2>) -> Unit,
    onLoadMore: () -> Unit,
    onOpenEvent: (eventId: String) -> Unit,
    onOpenVenue: (venueId: String) -> Unit,
    onOpenCity: (cityId: String) -> Unit,
    onOpenCalendar: () -> Unit,
    onShowSnackbar: (message: String, actionLabel: String) -> Unit,
    onRetry: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The same list state feeds the LazyColumn and the collapsing check below.
    val listState = rememberLazyListState()
    // True once the list has scrolled away from its first item
    val collapsingTopBarState = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    // CoverTopBar comes after the list in the Box, so it is drawn on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // countryItems adds the page's rows to the LazyColumn scope, and every callback is
            // passed through unchanged.
            countryItems(
                analytics = analytics,
                loadedContent = loadedContent,
                filteredEvents = filteredEvents,
                eventSorting = eventSorting,
                onSortingSelected = onSortingSelected,
                period = period,
                dateRange = dateRange,
                onPeriodSelected = onPeriodSelected,
                category = category,
                onCategorySelected = onCategorySelected,
                genres = genres,
                onGenresSelected = onGenresSelected,
                onLoadMore = onLoadMore,
                onOpenEvent = onOpenEvent,
                onOpenVenue = onOpenVenue,
                onOpenCity = onOpenCity,
                onOpenCalendar = onOpenCalendar,
                onShowSnackbar = onShowSnackbar,
                onRetry = onRetry,
                onBackPressed = onBackPressed,
            )
        }
        // Reading .value subscribes this composition only to the derived boolean. Scrolling from
        // item 1 to item 5 keeps it true and causes no recomposition, while returning to item 0
        // flips it to false.
        CoverTopBar(collapsingTopBarState.value, loadedContent.countryName, onBack = onBackPressed)
    }
}
