package feature.entity.genre

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.compose.state.FilterItem.PeriodFilter.PeriodFilterValue
import app.cover.CoverTopBar
import app.eventlist.ActiveEventsFilterLogic
import app.listing2.ArtistPageTicketInfo
import app.search.filter.TagResult
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.event.TallaLorInfo
import feature.entity.genre.GenreEntityViewModel.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Start of the genre page: loads the tag of the slug, publishes it (marked selected) or the failure,
 * and once loaded, the tag's events.
 */
suspend fun slug(vm: GenreEntityViewModel, genreSlug: String) {
    when (val result = vm.repository.fetchTagBySlug(genreSlug)) {
        is TagResult.Error -> vm.mutableState.value = UiState.Error(result.error)
        is TagResult.Success -> {
            val loaded = UiState.GenreEntity(result.tag.copy(selected = true))
            vm.mutableState.value = loaded
            vm.filters.loadAndUpdateStates(genres = setOf(loaded.genreTag))
        }
    }
}

/**
 * Top bar slot of the genre page: a back bar until the genre has loaded (the loaded page draws its
 * own bar over the list), and a dialog when loading failed, whose dismissal leaves the page.
 */
@Composable
fun showErrorDialog(state: UiState, onBack: () -> Unit) {
    if (state !is UiState.GenreEntity) {
        CoverTopBar(visible = true, title = "", onBack = onBack)
    }
    if (state is UiState.Error) {
        AlertDialog(
            onDismissRequest = onBack,
            confirmButton = { TextButton(onClick = onBack) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(stringResource(R.string.unable_to_load_events_title)) },
            text = state.error.message?.let { { Text(it) } },
        )
    }
}

/**
 * Content of the genre page for each state: a spinner until the genre loads, the page sections
 * once loaded (filter changes reload the genre's events), and after a failure a snackbar with
 * errorMessage.
 */
@Composable
fun genrePage(
    state: UiState,
    vm: GenreEntityViewModel,
    genreSlug: String,
    analytics: TrackingSinks,
    sort: ActiveEventsFilterLogic.EventSortingState,
    filter: ActiveEventsFilterLogic.Filters,
    events: ActiveEventsFilterLogic.FilteredActiveEvents,
    onOpenEvent: (TallaLorInfo) -> Unit,
    scope: CoroutineScope,
    errorMessage: String,
    title: String,
    onOpenCalendar: () -> Unit,
    onOpenArtist: (ArtistTileInfo) -> Unit,
    onBack: () -> Unit,
    snackbar: SnackbarHostState,
) {
    when (state) {
        is UiState.GenreEntity -> GenreEntitySections(
            analytics = analytics,
            state = state,
            events = events,
            eventFilter = sort.currentSorting,
            sortOrder = sort.availableSortings,
            location = filter.location,
            onLocationChange = { vm.changeLocation(state, it) },
            onSortSelected = { vm.changeEventsSorting(state, it) },
            genreState = filter.period,
            onPeriodChange = { value ->
                vm.viewModelScope.launch {
                    vm.filters.loadAndUpdateStates(
                        period = (value as? PeriodFilterValue.Period)?.period ?: ArtistPageTicketInfo.Any,
                        dateRange = (value as? PeriodFilterValue.DateRange)?.dateRange,
                        genres = setOf(state.genreTag),
                    )
                }
            },
            dateRange = filter.dateRange,
            showFilters = filter.showOnlyEventsWithAvailableTickets,
            onFilterChange = { only ->
                vm.viewModelScope.launch {
                    vm.filters.loadAndUpdateStates(
                        showOnlyEventsWithAvailableTickets = only,
                        genres = setOf(state.genreTag),
                    )
                }
            },
            onEventClick = onOpenEvent,
            onTallaLorAction = { _, _ -> },
            onLoadMore = { vm.viewModelScope.launch(block = LoadMoreEventsContinuation(vm, state)) },
            onHeaderClick = onOpenCalendar,
            onArtistClick = onOpenArtist,
            // GenreEntitySections hands onRetry to its top bar's back button.
            onRetry = onBack,
        )
        UiState.Uninitialised -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is UiState.Error -> LaunchedEffect(state) {
            scope.launch { snackbar.showSnackbar(message = "$title: $errorMessage ($genreSlug)") }
        }
    }
}
