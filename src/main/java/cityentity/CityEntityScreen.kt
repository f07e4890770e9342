/*
 * Loads a city inside the screen itself and writes the outcome into the view model's state field,
 * while the body renders from the view model's uiState. Once the city is known, the loading effect
 * asks the view model for its filtered events. From then on, the filter bar, reload and load-more
 * callbacks each launch a coroutine in the composition's scope that calls the entity repository or
 * the view model with the city's location. Filters, sorting and the event list are read from the
 * repository's flows, so each load shows up through them. A retry counter, shared by the error
 * view and the loading effect, restarts the load.
 */
package cityentity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.city.entity.CityEntityViewModel
import app.city.entity.CityEntityViewModel.CityEntityState
import app.city.entity.loadMoreEvents
import app.city.entity.reloadFilteredEvents
import app.cityentity.R
import app.compose.state.FilterItem
import app.cover.CoverImage
import app.cover.CoverMetaItem
import app.cover.CoverStyle
import app.cover.CoverTopBar
import app.cover.ItemCard
import app.eventlist.addEventListContent
import app.search.filter.Location as Location2
import app.tracking2.TrackingSinks
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import city.result.CityResult
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.button.ButtonProps

/**
 * The city page: a spinner while the city loads, an error with a retry button when it fails, else
 * the city's header (its country opens the country page), its popular venues and its events under
 * the filter bar. Follows VenueScreen and CountryScreen: the screen drives the view model's state.
 */
@Composable
fun CityEntityScreen(
    analytics: TrackingSinks,
    cityId: ID,
    onOpenCountry: (countryName: String) -> Unit,
    onOpenEvent: (eventId: ID) -> Unit,
    onOpenVenue: (venueId: ID) -> Unit,
    onBack: () -> Unit,
    onOpenCalendar: () -> Unit,
    viewModel: CityEntityViewModel = hiltViewModel(),
) {
    // Keyed on the city and the retry count: a new city or a retry loads again, recomposition does not.
    val reloadKey = remember { mutableIntStateOf(0) }
    // A change of key cancels the running load before starting a new one, so a result for an
    // earlier city isn't written after a later one starts.
    LaunchedEffect(cityId, reloadKey.intValue) {
        // Reset first, so a retry or a new city shows the spinner instead of the old error or
        // page.
        viewModel.state.value = CityEntityState.Uninitialised
        // The fetch runs on the io dispatcher of analyticsTracker; the result is then handled on
        // the effect's own context.
        when (val result = withContext(viewModel.analyticsTracker.io) { viewModel.cityUseCase.getCity(cityId) }) {
            is CityResult.Error -> viewModel.state.value = CityEntityState.Error(result.error)
            is CityResult.Success -> {
                val city = result.city
                // Missing parts are flattened: a city with no country gets countryName "", and
                // null popular locations become an empty list, which hides the venue section.
                val loaded = CityEntityState.CityEntity(
                    cityId = cityId,
                    name = city.name,
                    imageUrl = city.imageUrl,
                    countryName = city.country?.name.orEmpty(),
                    popularVenues = city.popularLocations.orEmpty(),
                )
                // Stored first, so the loaded state handed to reloadFilteredEvents below is the
                // one on screen.
                viewModel.state.value = loaded
                // Tracked with the city's UUID, its name and the "city" type once per successful
                // load, so each retry that succeeds tracks again.
                analytics.entityCollection.trackEntityCollectionViewed(cityId.extractUUID(), city.name, "city")
                // Only after the city is known are its events loaded.
                viewModel.reloadFilteredEvents(loaded)
            }
        }
    }

    // Tied to the composition: filter reloads still running are cancelled when the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    // Renders from uiState, not from the state field the loading effect writes.
    val state by viewModel.uiState.collectAsState()
    val filters by viewModel.entityRepository.filters.collectAsState()
    val sorting by viewModel.entityRepository.sorting.collectAsState()
    val events by viewModel.entityRepository.events.collectAsState()

    // Local copy so the when below can smart cast the delegated state.
    val current = state
    Scaffold(
        topBar = {
            if (current !is CityEntityState.CityEntity) {
                // Only the loading and error views get this plain back button; the loaded page
                // uses CoverTopBar instead.
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding).fillMaxSize()) {
            // In the error view, the retry button increments reloadKey, which restarts the loading
            // effect.
            when (current) {
                CityEntityState.Uninitialised -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                is CityEntityState.Error -> ErrorState(
                    modifier = Modifier.fillMaxSize(),
                    throwable = current.error,
                    title = stringResource(R.string.generic_error_title),
                    actions = ButtonActions.Primary(ButtonProps(text = stringResource(R.string.button_try_again), onClick = { reloadKey.intValue++ })),
                )
                is CityEntityState.CityEntity -> {
                    // Every filter reload below passes this location, so the events stay limited
                    // to this city.
                    val location = Location2(cityId = current.cityId)
                    // Runs a suspend block in the composition's scope; each filter change starts
                    // its own coroutine.
                    val reload: (suspend () -> Unit) -> Unit = { block -> coroutineScope.launch { block() } }
                    val listState = rememberLazyListState()
                    // derivedStateOf recomposes readers only when the flag flips, not on every
                    // scroll step. The flag turns true once the header card, item 0, is scrolled
                    // past.
                    val isTopBarVisible = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
                    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                        item {
                            // With no image URL, the card falls back to the photo icon and has no
                            // background image. The pin's tap opens the country page only when the
                            // country name isn't empty.
                            ItemCard(
                                style = CoverStyle.GENERIC,
                                image = current.imageUrl?.let(CoverImage::Image) ?: CoverImage.Icon(R.drawable.ic_photo_icon),
                                title = current.name,
                                metaItems = listOf(
                                    CoverMetaItem(
                                        icon = R.drawable.ic_pin_24,
                                        text = current.countryName,
                                        onClick = { if (current.countryName.isNotEmpty()) onOpenCountry(current.countryName) },
                                    )
                                ),
                                backgroundImageUrl = current.imageUrl,
                            )
                        }
                        if (current.popularVenues.isNotEmpty()) {
                            item {
                                Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                                    // All venues go into a single lazy item, so they compose
                                    // together. A null cityName gives no supporting line.
                                    for (venue in current.popularVenues) {
                                        ListItem(
                                            headlineContent = { Text(venue.name) },
                                            supportingContent = venue.cityName?.let { { Text(it) } },
                                            modifier = Modifier.clickable { onOpenVenue(venue.id) },
                                        )
                                    }
                                }
                            }
                        }
                        // Each filter calls loadAndUpdateStates with the location and only the
                        // changed value. Picking a period clears the date range by passing null,
                        // while picking a date range passes just the range. Reload and load-more
                        // go through the view model with the loaded state, and opening an event
                        // tracks the click before navigating.
                        addEventListContent(
                            showTitledSection = true,
                            filterItems = listOf(
                                FilterItem.SortingFilter(sorting.currentSorting, sorting.availableSortings) { reload { viewModel.entityRepository.loadAndUpdateStates(location = location, sorting = it) } },
                                FilterItem.PeriodFilter(filters.period, true, filters.dateRange) { value ->
                                    reload {
                                        when (value) {
                                            is FilterItem.PeriodFilter.PeriodFilterValue.Period -> viewModel.entityRepository.loadAndUpdateStates(location = location, period = value.period, dateRange = null)
                                            is FilterItem.PeriodFilter.PeriodFilterValue.DateRange -> viewModel.entityRepository.loadAndUpdateStates(location = location, dateRange = value.dateRange)
                                        }
                                    }
                                },
                                FilterItem.CategoryFilter(filters.category) { reload { viewModel.entityRepository.loadAndUpdateStates(location = location, category = it) } },
                                FilterItem.GenreFilter(filters.genres, { reload { viewModel.entityRepository.loadAndUpdateStates(location = location, genres = it) } }),
                            ),
                            filterCallbacks = null,
                            onReloadFilteredEvents = { reload { viewModel.reloadFilteredEvents(current) } },
                            onLoadMoreEvents = { reload { viewModel.loadMoreEvents(current) } },
                            onOpenEvent = { event ->
                                analytics.entityCollection.trackEntityCollectionItemClicked(cityId.extractUUID(), current.name, "city", event.id.extractUUID(), event.name)
                                onOpenEvent(event.id)
                            },
                            onEventInterestedChanged = { _, _ -> },
                            list = events,
                        )
                    }
                    // Drawn after the list in the same Box, so it sits above it; it is visible
                    // only once the header has scrolled away.
                    CoverTopBar(isTopBarVisible.value, current.name, onBack = onBack)
                }
            }
        }
    }
}
