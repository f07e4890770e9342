/*
 * Renders the category browse page. CategoryEntityPageContent chooses by ViewState between a
 * spinner, an error with retry, and the loaded page, and turns each filter, sort, paging or genre
 * action into a reload of the view model's filter logic. ItemCard lays out the loaded page in one
 * column: cover, header lines, filter bar, events through CategoryEvents, then genre chips and the
 * popular artist, venue and city lists, each shown only when it has items. A reload returns
 * nothing; the page changes only when the caller passes new state and filtered events on a later
 * composition.
 */
package app.browse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.browse.CategoryEntityViewModel.ViewState
import app.compose.state.FilterBarCallbacks
import app.compose.state.FilterItem
import app.compose.state.SortOptions
import app.cover.CoverImage
import app.cover.CoverStyle
import app.event.ui2.CardSize
import app.event.ui2.EventDates
import app.event.ui2.InterestedAction
import app.event.ui2.TallaLor
import app.event.ui2.TallaLorSummarySlot
import app.eventlist.ActiveEventsFilterLogic
import app.eventtickets.EventSorting
import app.eventtickets.VenueTileInfo2
import app.listing2.ArtistPageTicketInfo
import app.listing2.GenreTag
import app.search.filter.Location as Location2
import app.tracking2.TrackingSinks
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.button.Button
import ui.button.ButtonProps
import ui.button.ButtonSize as ButtonColors
import ui.button.ButtonState
import app.cover.ItemCard as CoverCard

/**
 * The category page under the scaffold: a spinner until the category is loaded, an error with a
 * retry, or the loaded page ([EventFilterContent]). Every filter change reloads the events through
 * the view model's [ActiveEventsFilterLogic] in the view model's scope.
 */
@Composable
fun CategoryEntityPageContent(
    modifier: Modifier,
    state: ViewState,
    viewModel: CategoryEntityViewModel,
    category: Category,
    trackingSinks: TrackingSinks?,
    filterState: ActiveEventsFilterLogic.EventSortingState,
    filters: ActiveEventsFilterLogic.Filters,
    dependencies: ActiveEventsFilterLogic.FilteredActiveEvents,
    onEventClick: (String) -> Unit,
    coroutineScope: CoroutineScope,
    categoryName: String,
    categoryId: String,
    filterCallbacks: () -> Unit,
    onBack: () -> Unit,
    onGenreClick: (String) -> Unit,
    onVenueClick: (String) -> Unit,
    onCityClick: (String) -> Unit,
    onArtistClick: (String) -> Unit,
    snackbarState: SnackbarHostState,
) {
    // The interactor that every reload runs against, read from the view model on each composition.
    val logic = viewModel.categoryEntityInteractor
    // Every reload keeps the category, so the events stay those of this page.
    fun reload(block: suspend ActiveEventsFilterLogic.() -> Unit) {
        // Launched in viewModelScope on the io dispatcher rather than in coroutineScope, so a
        // reload keeps running if this composable leaves composition and stops only when the view
        // model is cleared; block runs with the logic as its receiver.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) { logic.block() }
    }
    Box(modifier = modifier.fillMaxSize()) {
        when (state) {
            // Before the first load, the whole area is one centred spinner.
            ViewState.Uninitialised -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            is ViewState.Error -> {
                // Retry launches startCategory in the composable's coroutineScope, unlike the
                // filter reloads, so it is cancelled if the page leaves composition.
                ErrorState(
                    modifier = Modifier.fillMaxSize(),
                    throwable = state.error,
                    actions = ButtonActions.Primary(
                        ButtonProps(
                            text = stringResource(R.string.empty_button),
                            onClick = { coroutineScope.launch { startCategory(viewModel, category) } },
                        )
                    ),
                )
            }

            is ViewState.CategoryEntity -> {
                // Tracked once while the loaded page stays composed.
                LaunchedEffect(state.id) {
                    // With null trackingSinks nothing is tracked; the collection kind is the
                    // literal "category", the same as in the click tracking below.
                    trackingSinks?.entityCollection?.trackEntityCollectionViewed(state.id, state.displayName, "category")
                }
                // Each callback reloads with only the changed filter plus the category.
                // onOpenEvent tracks the click with the event's name found by raw id, or an empty
                // name when the id is not in the list, then navigates. onSelectionChange starts
                // from filters.genres, or from the state's tags while that set is empty, and flips
                // the tag whose raw id matches. onVenueSelect maps the name back with
                // ArtistPageTicketInfo.valueOf and clears the date range. onSortChange sends the
                // opposite of the current availability flag. The artist argument gets
                // filters.period, and filterCallbacks gets the date-range handler.
                EventFilterContent(
                    trackingSinks = trackingSinks,
                    state = state,
                    dependencies = dependencies,
                    location = filters.location,
                    topItems = emptyList(),
                    artist = filters.period,
                    onOpenEvent = { eventId ->
                        trackingSinks?.entityCollection?.trackEntityCollectionItemClicked(state.id, state.displayName, "category", eventId, dependencies.events.firstOrNull { it.id.raw == eventId }?.name.orEmpty())
                        onEventClick(eventId)
                    },
                    onLocationChange = { location -> reload { loadAndUpdateStates(location = location, category = category) } },
                    filterState = filterState.currentSorting,
                    onSortSelected = { sorting -> reload { loadAndUpdateStates(sorting = sorting, category = category) } },
                    dateRange = filters.dateRange,
                    showDateFilter = filters.showOnlyEventsWithAvailableTickets,
                    filterCallbacks = { range -> reload { loadAndUpdateStates(dateRange = range, category = category) } },
                    selectedIds = filters.genres.filter { it.selected }.map { it.id.raw }.toSet(),
                    onSelectionChange = { tagId ->
                        val genres = filters.genres.ifEmpty { state.tags.toSet() }
                            .map { if (it.id.raw == tagId) it.copy(selected = !it.selected) else it }.toSet()
                        reload { loadAndUpdateStates(genres = genres, category = category) }
                    },
                    onVenueSelect = { periodName ->
                        val period = ArtistPageTicketInfo.valueOf(periodName)
                        reload { loadAndUpdateStates(period = period, dateRange = null, category = category) }
                    },
                    onSortChange = {
                        reload { loadAndUpdateStates(showOnlyEventsWithAvailableTickets = !filters.showOnlyEventsWithAvailableTickets, category = category) }
                    },
                    onHeaderClick = {
                        // After an error, or with no further page, the list loads again from the start.
                        val nextPage = dependencies.error == null && dependencies.after != null
                        reload { loadAndUpdateStates(loadingAll = !nextPage, category = category) }
                    },
                    onExtraSelect = { _, interested ->
                        // Marking an event as interested offers the calendar in a snackbar.
                        if (interested) {
                            // The wait for the snackbar runs in the composable's scope and ends if
                            // the page leaves composition.
                            coroutineScope.launch {
                                // categoryName is the snackbar's message and categoryId its action
                                // label; only a tap on the action, not a dismissal, calls
                                // filterCallbacks.
                                if (snackbarState.showSnackbar(categoryName, categoryId) == SnackbarResult.ActionPerformed) filterCallbacks()
                            }
                        }
                    },
                    onBack = onBack,
                    genreTags = state.tags,
                    onOpenGenrePage = onGenreClick,
                    venues = state.popularLocations,
                    onOpenVenue = onVenueClick,
                    cities = state.popularCities,
                    onOpenCity = onCityClick,
                    artists = state.popularArtists,
                    onOpenArtist = onArtistClick,
                )
            }
        }
    }
}

/** Top bar while the category is not shown (loading or failed): only a back button. */
@Composable
internal fun CategoryTopBar(state: ViewState, onBack: () -> Unit) {
    // The loaded page draws nothing here, because EventFilterContent is handed onBack itself.
    if (state !is ViewState.CategoryEntity) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}

/**
 * The whole loaded category page in one list item: the header card ([header] lines under it), the
 * filter bar, the events, the genre chips, then the popular artists, venues and cities.
 * Callbacks: [onSortChange] toggles "only events with tickets", [onVenueSelect] gets the name of
 * the chosen [ArtistPageTicketInfo] period, [onDateRangeChange] a chosen date range,
 * [onSelectionChange] the id of a genre tag to toggle, [onHeaderClick] loads the next page of
 * events (or the first again after an error), [onExtraSelect] an event's id and its new
 * interested state; the onOpen* callbacks get the id (or genre slug) to open.
 */
@Composable
fun LazyItemScope.ItemCard(
    location: Location2?,
    header: List<String>,
    onLocationChange: (Location2?) -> Unit,
    sorting: EventSorting,
    dateRange: DateRange?,
    onSortSelected: (EventSorting) -> Unit,
    showDateFilter: Boolean,
    onDateRangeChange: (DateRange) -> Unit,
    artistInfo: ArtistPageTicketInfo,
    onOpenEvent: (String) -> Unit,
    selectedIds: Set<String>,
    onSelectionChange: (String) -> Unit,
    trackingSinks: TrackingSinks?,
    onHeaderClick: () -> Unit,
    onSortChange: () -> Unit,
    onVenueSelect: (String) -> Unit,
    onExtraSelect: (String, Boolean) -> Unit,
    filteredEvents: ActiveEventsFilterLogic.FilteredActiveEvents,
    loadedState: ViewState.CategoryEntity,
    artists: List<Any>,
    venues: List<Any>,
    cities: List<Any>,
    onBack: () -> Unit,
    genres: List<GenreTag>,
    onOpenGenrePage: (String) -> Unit,
    onOpenArtist: (String) -> Unit,
    onOpenVenue: (String) -> Unit,
    onOpenCity: (String) -> Unit,
) {
    // A plain Column inside one lazy item, so every part below is composed at once rather than
    // lazily.
    Column(modifier = Modifier.fillMaxWidth()) {
        CoverCard(
            style = CoverStyle.GENERIC,
            image = CoverImage.Image(loadedState.iconUri),
            title = loadedState.displayName,
            backgroundImageUrl = loadedState.backgroundImageUri,
        )
        header.forEach { line ->
            Text(line, modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyMedium)
        }
        // The sort choices come from a freshly made EventSortingState, so they are its default
        // availableSortings, not the caller's. A chosen period reaches onVenueSelect by enum name,
        // and a custom range reaches onDateRangeChange. Genre example: with selectedIds {a}, if
        // the bar returns b selected and a not, both differ, so onSelectionChange runs for a and
        // then for b, each starting its own reload.
        val filterItems = listOf(
            FilterItem.SortingFilter(sorting, ActiveEventsFilterLogic.EventSortingState().availableSortings, onSortSelected),
            FilterItem.PeriodFilter(artistInfo, true, dateRange) { value ->
                when (value) {
                    is FilterItem.PeriodFilter.PeriodFilterValue.Period -> onVenueSelect(value.period.name)
                    is FilterItem.PeriodFilter.PeriodFilterValue.DateRange -> onDateRangeChange(value.dateRange)
                }
            },
            FilterItem.AvailabilityFilter(showDateFilter, { onSortChange() }),
            FilterItem.LocationFilter(location, { onLocationChange(it) }),
            FilterItem.GenreFilter(
                genres.map { it.copy(selected = it.id.raw in selectedIds) }.toSet(),
                { chosen ->
                    // Each tag whose selection changed is toggled.
                    genres.filter { (it.id.raw in selectedIds) != chosen.any { c -> c.id == it.id && c.selected } }
                        .forEach { onSelectionChange(it.id.raw) }
                },
            ),
        )
        // SortOptions gets no shared callbacks; each FilterItem carries its own handler.
        val noFilterCallbacks: FilterBarCallbacks? = null
        SortOptions(sortings = filterItems, callbacks = noFilterCallbacks)
        Spacer(Modifier.height(8.dp))
        // onHeaderClick doubles as the events' load-more and retry action.
        CategoryEvents(filteredEvents, onOpenEvent, onExtraSelect, onHeaderClick)
        if (genres.isNotEmpty()) {
            CategoryPageComposables.leadingSpacer(this@ItemCard)
            // A chip opens its genre page by slug, not by id.
            GenreChips(
                title = stringResource(R.string.genre_events_row_title),
                genres = genres,
                onGenreClicked = { onOpenGenrePage(it.slug) },
            )
        }
        // The three lists arrive as List<Any>; elements that are not of the expected tile type are
        // dropped without notice.
        val artistTiles = artists.filterIsInstance<ArtistTileInfo>()
        // The artist section also needs trackingSinks, so it is left out with null sinks even when
        // artists exist.
        if (artistTiles.isNotEmpty() && trackingSinks != null) {
            CategoryPageComposables.trailingSpacer(this@ItemCard)
            CategoryPageComposables.sectionTitle(this@ItemCard)
            // The list item is built from tiles, click handler and sinks, then invoked as an
            // extension on this item scope.
            with(ArtistListItem(artistTiles, { onOpenArtist(it.id.raw) }, trackingSinks)) { this@ItemCard.invoke() }
        }
        val venueTiles = venues.filterIsInstance<VenueTileInfo2>()
        if (venueTiles.isNotEmpty()) {
            CategoryPageComposables.sectionSpacer(this@ItemCard)
            // The click handler gets the venue's id and forwards its raw string.
            with(IdListItem(venueTiles, { onOpenVenue(it.raw) })) { this@ItemCard.invoke() }
        }
        val cityList = cities.filterIsInstance<City>()
        if (cityList.isNotEmpty()) {
            CategoryPageComposables.dividerSpacer(this@ItemCard)
            // The click handler gets the city's id and forwards its raw string.
            with(CityListItem(cityList, { onOpenCity(it.raw) })) { this@ItemCard.invoke() }
        }
        // The closing spacer is always added, even when no section above was shown.
        CategoryPageComposables.largeSpacer(this@ItemCard)
    }
}

/** The events as cards (not lazily), with the error, loading, empty and load-more states. */
@Composable
private fun CategoryEvents(
    list: ActiveEventsFilterLogic.FilteredActiveEvents,
    onOpenEvent: (String) -> Unit,
    onInterestedChanged: (String, Boolean) -> Unit,
    onLoadMore: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The error is drawn first; its retry calls onLoadMore, which the page maps to a reload
        // from the start after an error.
        list.error?.let { error ->
            ErrorState(
                modifier = Modifier.fillMaxWidth(),
                throwable = error,
                actions = ButtonActions.Primary(ButtonProps(text = stringResource(R.string.empty_button), onClick = onLoadMore)),
            )
        }
        // While the whole list loads, the early return skips the events and the load-more button,
        // but an error already drawn above stays.
        if (list.loadingAll) {
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            return@Column
        }
        // Every event is composed at once in the Column, so a long list composes all its cards.
        for (event in list.events) {
            // The subtitle joins the venue and city names that are present: a venue without a city
            // gives just the venue name, and neither gives an empty string.
            TallaLor(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                size = CardSize.Small,
                eventName = event.name,
                subtitle = listOfNotNull(event.venue?.name, event.venue?.city?.name).joinToString(", "),
                dateDescriptor = if (event.hasOngoingEventType) {
                    // Events with an ongoing event type show no dates; the others show start and
                    // end, with isStartTimeUnknown passed on.
                    EventDates.NoDates
                } else {
                    EventDates.DateRange2(event.startDate, event.endDate, event.isStartTimeUnknown)
                },
                count = event.availableEntranceTicketsCount,
                tag = event.imageUrl,
                interested = InterestedAction.AddEventToInterested(
                    eventId = event.id,
                    onInterestedStateChanged = { onInterestedChanged(event.id.raw, it) },
                ),
                summary = event.favoriteSummary?.let { TallaLorSummarySlot(avatars = it.avatars, message = it.message) },
                onClick = { onOpenEvent(event.id.raw) },
            )
        }
        // A non-null after cursor means more pages exist.
        if (list.after != null) {
            // The button stays in place while the next page loads and only switches to its loading
            // state; its text is the same string as the retry buttons'.
            Button(
                modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp),
                colors = ButtonColors.Big,
                props = ButtonProps(
                    state = if (list.loadingNext) ButtonState.Loading else ButtonState.Enabled,
                    text = stringResource(R.string.empty_button),
                    onClick = onLoadMore,
                ),
            )
        }
    }
}
