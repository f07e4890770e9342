/*
 * Renders the genre entity page. The screen starts a load for the slug, collects the view model's
 * state and the filter logic's filters, sorting and events flows, and passes them with the
 * callbacks to the page content inside a scaffold with a snackbar host and an error top bar. The
 * sections composable lays out a lazy list of header, filterable event list, highlighted events
 * and artists. A sticky app bar is drawn over the list and reacts to the scroll position.
 */
package feature.entity.genre

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.eventlist.addEventListContent
import app.compose.state.FilterItem
import app.cover.CoverTopBar as stickyAppBar
import app.compose.state.FilterItem.PeriodFilter.PeriodFilterValue
import app.eventlist.ActiveEventsFilterLogic.FilteredActiveEvents
import app.eventtickets.EventSorting
import app.listing2.ArtistPageTicketInfo
import app.search.filter.Location as Location2
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.TallaLorInfo
import feature.entity.genre.GenreEntityViewModel.UiState

@Composable
fun GenreEntityScreen(
    analytics: TrackingSinks,
    genreSlug: String,
    onOpenEvent: (TallaLorInfo) -> Unit,
    onOpenArtist: (ArtistTileInfo) -> Unit,
    onOpenCalendar: () -> Unit,
    onBack: () -> Unit,
    vm: GenreEntityViewModel = hiltViewModel()
) {
    // Keyed on the slug, so a new slug cancels the running effect and starts another, while a
    // plain recomposition never reloads.
    LaunchedEffect(genreSlug) {
        slug(vm, genreSlug)
    }
    val scope = rememberCoroutineScope()
    // Each collectAsState read recomposes the screen when its flow emits, and only the current
    // values are passed down.
    val state = vm.state.collectAsState().value
    val filter = vm.filters.filters.collectAsState().value
    val sort = vm.filters.sorting.collectAsState().value
    val period = vm.filters.events.collectAsState().value
    // Remembered so that the same host, and any snackbar showing on it, survives recomposition.
    val snackbar = remember { SnackbarHostState() }

    // Resolved here because stringResource needs a composition, then passed down as plain strings.
    val slug = stringResource(R.string.deeplink_unknown_type)
    val name = stringResource(R.string.genre_entity_title)
    Scaffold(
        topBar = { showErrorDialog(state, onBack) },
        snackbarHost = { SnackbarHost(snackbar) },
        content = {
            genrePage(
                state,
                vm,
                genreSlug,
                analytics,
                sort,
                filter,
                period,
                onOpenEvent,
                scope,
                slug,
                name,
                onOpenCalendar,
                onOpenArtist,
                onBack,
                snackbar
            )
        }
    )
}

/**
 * Stateless layout: every value and callback comes from the caller, so all state changes and
 * reloads happen outside this function.
 */
@Composable
fun GenreEntitySections(
    analytics: TrackingSinks,
    state: UiState.GenreEntity,
    events: FilteredActiveEvents,
    eventFilter: EventSorting,
    sortOrder: List<EventSorting>,
    location: Location2?,
    onLocationChange: (Location2) -> Unit,
    onSortSelected: (EventSorting) -> Unit,
    genreState: ArtistPageTicketInfo,
    onPeriodChange: (PeriodFilterValue) -> Unit,
    dateRange: DateRange?,
    showFilters: Boolean,
    onFilterChange: (Boolean) -> Unit,
    onEventClick: (TallaLorInfo) -> Unit,
    onTallaLorAction: (TallaLorInfo, Boolean) -> Unit,
    onLoadMore: () -> Unit,
    onHeaderClick: () -> Unit,
    onArtistClick: (ArtistTileInfo) -> Unit,
    onRetry: () -> Unit
) {
    val listState = rememberLazyListState()
    // derivedStateOf stops each scroll tick from causing a recomposition, since the flag changes
    // only when the header leaves or returns; for example, index 0 gives false and index 3 gives
    // true.
    val panel by remember { derivedStateOf {
        listState.firstVisibleItemIndex > 0
    }}
    Box(modifier = Modifier.fillMaxWidth(1f)) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(1f),
            state = listState
        ) {
            // The header is the first list item, so index 0 is the position that the panel flag
            // tests.
            item { genreHeader(state, onHeaderClick) }
            // The filter chips appear in this order: sorting, period, availability, location, and
            // each one wraps its current value with its change callback.
            addEventListContent(
                true,
                listOf(
                    FilterItem.SortingFilter(eventFilter, sortOrder, onSortSelected),
                    FilterItem.PeriodFilter(genreState, true, dateRange, onPeriodChange),
                    FilterItem.AvailabilityFilter(showFilters, onFilterChange),
                    FilterItem.LocationFilter(location, onLocationChange),
                ), null, onLoadMore, onLoadMore, onEventClick, onTallaLorAction, events
            )
            item { genreEvents(state, onEventClick, onTallaLorAction) }
            item { genreArtists(state, onArtistClick, analytics) }
        }
        // Drawn after the list inside the Box, so it sits on top of it; panel tells it whether the
        // header has scrolled out of view.
        stickyAppBar(panel, state.genreTag.displayName, onBack = onRetry)
    }
}
