/*
 * Builds a category browse screen in Jetpack Compose. CategoryScreen starts the view model for the
 * given category and collects the view model's state and the interactor's filters, sorting and
 * events flows. It hands them, with the navigation callbacks, to CategoryEntityPageContent inside
 * a Scaffold that has a top bar and an error-styled snackbar host. EventFilterContent puts one
 * ItemCard in a scrolling list and lays AnimatedPanel over it. GenreChips lays out genre tags two
 * to a row under a section title.
 */
package app.browse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.listing2.ArtistPageTicketInfo
import app.eventlist.ActiveEventsFilterLogic as CategoryEntityInteractor
import app.eventtickets.EventSorting
import app.listing2.GenreTag
import androidx.compose.foundation.layout.Spacer
import app.search.filter.Location as Location2
import app.cover.CoverTopBar as AnimatedPanel
import app.eventdetail.titledSection as TitledSection
import app.ui.thumbnail.ClickableTitledIcon
import app.ui.thumbnail.IconSource
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange

@Composable
fun CategoryScreen(
    trackingSinks: TrackingSinks?,
    category: Category,
    onOpenEvent: (String) -> Unit,
    onOpenCalendar: () -> Unit,
    onBack: () -> Unit,
    onOpenGenrePage:(genreId: String) -> Unit,
    onOpenVenue: (venueId: String) -> Unit,
    onOpenCity: (cityId: String) -> Unit,
    onOpenArtist: (artistId: String) -> Unit,
    viewModel: CategoryEntityViewModel = hiltViewModel(),
    ) {
    // Keyed on category, so startCategory runs once per category value rather than on every
    // recomposition; passing a different category cancels the running effect and starts a new one.
    LaunchedEffect(category) {
        startCategory(viewModel, category)
    }
    val coroutineScope = rememberCoroutineScope()
    // Each collectAsState recomposes the screen whenever its flow emits, so state, filters,
    // sorting and events are always read from their latest values.
    val state by viewModel.state.collectAsState()
    val interactor = viewModel.categoryEntityInteractor
    val currentFilters by interactor.filters.collectAsState()
    val currentSorting by interactor.sorting.collectAsState()
    val currentEvents by interactor.events.collectAsState()
    // Kept in remember so the same host, and any snackbar it is showing, survives recomposition;
    // the host is also passed down so content can show messages through it.
    val snackbarHostState = remember {SnackbarHostState()}
    // These two strings are passed below as categoryName and categoryId respectively.
    val searchPlaceholder = stringResource(R.string.event_router_elta_rio_message)
    val screenTitle = stringResource(R.string.event_router_elta_rio_action)
    // Sorting is passed as filterState, events as dependencies and onOpenCalendar as
    // filterCallbacks; the Scaffold's padding is applied to the content so it is laid out below
    // the top bar.
    Scaffold(
        topBar = {
            CategoryTopBar(state = state, onBack = onBack)
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) {
                // Every snackbar shown through this host uses the error container colours,
                // whatever message it carries.
                Snackbar(it, containerColor = MaterialTheme.colorScheme.errorContainer, contentColor = MaterialTheme.colorScheme.onErrorContainer)
            }
        }
    ) { padding ->
        CategoryEntityPageContent(
            modifier = Modifier.padding(padding),
            state = state,
            viewModel = viewModel,
            category = category,
            trackingSinks = trackingSinks,
            filterState = currentSorting,
            filters = currentFilters,
            dependencies = currentEvents,
            onEventClick = onOpenEvent,
            coroutineScope = coroutineScope,
            categoryName = searchPlaceholder,
            categoryId = screenTitle,
            filterCallbacks = onOpenCalendar,
            onBack = onBack,
            onGenreClick = onOpenGenrePage,
            onVenueClick = onOpenVenue,
            onCityClick = onOpenCity,
            onArtistClick = onOpenArtist,
            snackbarState = snackbarHostState,
        )
    }
}

@Composable
fun EventFilterContent(
    trackingSinks: TrackingSinks?,
    state: CategoryEntityViewModel.ViewState.CategoryEntity,
    dependencies: CategoryEntityInteractor.FilteredActiveEvents,
    location: Location2?,
    topItems: List<String>,
    artist: ArtistPageTicketInfo,
    onOpenEvent: (String) -> Unit,
    onLocationChange: (Location2?) -> Unit,
    filterState: EventSorting,
    onSortSelected: (EventSorting) -> Unit,
    dateRange: DateRange?,
    showDateFilter: Boolean,
    filterCallbacks: (DateRange) -> Unit,
    selectedIds: Set<String>,
    onSelectionChange: (String) -> Unit,
    onVenueSelect: (String) -> Unit,
    onSortChange: () -> Unit,
    onHeaderClick: () -> Unit,
    onExtraSelect: (String, Boolean) -> Unit,
    onBack: () -> Unit,
    genreTags: List<GenreTag>,
    onOpenGenrePage: (String) -> Unit,
    venues: List<Any>,
    onOpenVenue: (String) -> Unit,
    cities: List<Any>,
    onOpenCity: (String) -> Unit,
    artists: List<Any>,
    onOpenArtist: (String) -> Unit,
) {
    // Remembered so the scroll position survives recomposition; the same state object drives both
    // the list and showPanel.
    val scrollState = rememberLazyListState()
    // The overlay panel shows once the list has scrolled away from its top
    val showPanel by remember { derivedStateOf { scrollState.firstVisibleItemIndex > 0 } }
    // Box stacks its children, and AnimatedPanel is declared after the LazyColumn, so the panel is
    // drawn on top of the list.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
        ) {
            // The whole ItemCard is a single lazy item, so it is composed as one unit rather than
            // row by row, and all callbacks are forwarded to it unchanged.
            item {
                ItemCard(
                    location = location,
                    header = topItems,
                    onLocationChange = onLocationChange,
                    sorting = filterState,
                    dateRange = dateRange,
                    onSortSelected = onSortSelected,
                    showDateFilter = showDateFilter,
                    onDateRangeChange = filterCallbacks,
                    artistInfo = artist,
                    onOpenEvent = onOpenEvent,
                    selectedIds = selectedIds,
                    onSelectionChange = onSelectionChange,
                    trackingSinks = trackingSinks,
                    onHeaderClick = onHeaderClick,
                    onSortChange = onSortChange,
                    onVenueSelect = onVenueSelect,
                    onExtraSelect = onExtraSelect,
                    filteredEvents = dependencies,
                    loadedState = state,
                    artists = artists,
                    venues = venues,
                    cities = cities,
                    onBack = onBack,
                    genres = genreTags,
                    onOpenGenrePage = onOpenGenrePage,
                    onOpenArtist = onOpenArtist,
                    onOpenVenue = onOpenVenue,
                    onOpenCity = onOpenCity,
                )
            }
        }
        // Takes its title from state.displayName and forwards onBack, so the overlay can leave the
        // screen like the normal top bar.
        AnimatedPanel(
            visible = showPanel,
            title = state.displayName,
            onBack = onBack,
        )
    }
}

/**
 * FlowRow and its maxItemsInEachRow parameter belong to ExperimentalLayoutApi, which requires this
 * opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GenreChips(
    title: String,
    genres: List<GenreTag>,
    onGenreClicked: (GenreTag) -> Unit,
) {
    // Column places the section title above the chip grid; with an empty genre list only the title
    // is shown, and no spacer is added because 0 is even.
    Column {
        TitledSection(
            title = title,
        )
        // maxItemsInEachRow = 2 together with weight(1f) on every child gives each row two equal
        // halves, with 8 dp gaps between the chips in both directions.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = 2,
        ) {
            // Each chip reports its whole GenreTag back to the caller. For example, 3 genres give
            // a first row of two chips and a second row of one chip, which the spacer below keeps
            // at half width.
            genres.forEach { genre ->
                ClickableTitledIcon(
                    modifier = Modifier.weight(1f),
                    title = genre.displayName,
                    onClick = { onGenreClicked(genre) },
                    icon = IconSource.Placeholder(),
                )
            }
            // Fills the empty half of an incomplete last row
            if (genres.size % 2 != 0) {
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
