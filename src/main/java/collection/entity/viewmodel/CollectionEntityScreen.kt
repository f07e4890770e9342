/*
 * Loads a collection inside the screen by fetching the tag for the slug in name, and writes the
 * outcome into the view model's mutableState, while the body renders from its state flow. On
 * success, the same effect loads the events through the view model's filters holder. It passes the
 * tag, marked selected, as the genre set and the optional city as the location. The filter bar,
 * reload and load-more callbacks then launch coroutines in the composition's scope that call
 * loadAndUpdateStates again. The filters, sorting and event list shown come from that holder's
 * flows. A retry counter restarts the load from the error view.
 */
package collection.entity.viewmodel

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
import app.cityentity.R
import app.compose.state.FilterItem
import app.cover.CoverImage
import app.cover.CoverStyle
import app.cover.CoverTopBar
import app.cover.ItemCard
import app.eventlist.addEventListContent
import app.search.filter.Location as Location2
import app.search.filter.TagResult
import app.tracking2.TrackingSinks
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.button.ButtonProps

/**
 * A collection's page: the tag named by `name` (its slug), its highlighted events, its events
 * (in the given city when there is one) under the filter bar, and its artists. A spinner while it
 * loads, an error with a retry button when it fails. Follows VenueScreen and CountryScreen.
 */
@Composable
fun CollectionEntityScreen(
    analytics: TrackingSinks,
    name: String,
    cityId: ID?,
    onOpenEvent: (eventId: ID) -> Unit,
    onOpenArtist: (artistId: ID) -> Unit,
    onOpenCalendar: () -> Unit,
    onBack: () -> Unit,
    viewModel: CollectionEntityViewModel = hiltViewModel(),
) {
    // Null when no city is given; then every load below passes a null location.
    val location = cityId?.let { Location2(cityId = it) }
    // Keyed on the collection, its city and the retry count, so recomposition alone never reloads.
    val reloadKey = remember { mutableIntStateOf(0) }
    // A change of collection, city or retry count cancels the running load before starting again.
    LaunchedEffect(name, cityId, reloadKey.intValue) {
        // Reset first, so the spinner replaces an old error or page while loading.
        viewModel.mutableState.value = CollectionEntityViewModel.State.Uninitialised
        // The slug lookup runs on the io dispatcher from dispatcherProvider.
        when (val result = withContext(viewModel.dispatcherProvider.io) { viewModel.entityRepository.fetchTagBySlug(name) }) {
            is TagResult.Error -> viewModel.mutableState.value = CollectionEntityViewModel.State.Error(result.error)
            is TagResult.Success -> {
                // The state holds the whole tag; the header, highlighted events and artists below
                // all read from it.
                viewModel.mutableState.value = CollectionEntityViewModel.State.CollectionEntity(result.tag)
                // Tracked with the tag's UUID, its display name and the "collection" type on every
                // successful load, retries included.
                analytics.entityCollection.trackEntityCollectionViewed(result.tag.id.extractUUID(), result.tag.displayName, "collection")
                // The collection's events are those carrying its tag.
                viewModel.filters.loadAndUpdateStates(location = location, genres = setOf(result.tag.copy(selected = true)))
            }
        }
    }

    // Tied to the composition: running filter loads are cancelled when the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    // Renders from state, while the loading effect writes mutableState.
    val state by viewModel.state.collectAsState()
    val filters by viewModel.filters.filters.collectAsState()
    val sorting by viewModel.filters.sorting.collectAsState()
    val events by viewModel.filters.events.collectAsState()

    // Local copy so the when below can smart cast the delegated state.
    val current = state
    Scaffold(
        topBar = {
            if (current !is CollectionEntityViewModel.State.CollectionEntity) {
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
                CollectionEntityViewModel.State.Uninitialised -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                is CollectionEntityViewModel.State.Error -> ErrorState(
                    modifier = Modifier.fillMaxSize(),
                    throwable = current.error,
                    title = stringResource(R.string.generic_error_title),
                    actions = ButtonActions.Primary(ButtonProps(text = stringResource(R.string.button_try_again), onClick = { reloadKey.intValue++ })),
                )
                is CollectionEntityViewModel.State.CollectionEntity -> {
                    val tag = current.tag
                    // Runs a suspend block in the composition's scope; each filter change starts
                    // its own coroutine.
                    val reload: (suspend () -> Unit) -> Unit = { block -> coroutineScope.launch { block() } }
                    // Shared by the highlighted list and the event list, so a tap from either
                    // tracks the click with the tag's details before navigating.
                    val openEvent: (com.dallaza.android.core.model.event.TallaLorInfo) -> Unit = { event ->
                        analytics.entityCollection.trackEntityCollectionItemClicked(tag.id.extractUUID(), tag.displayName, "collection", event.id.extractUUID(), event.name)
                        onOpenEvent(event.id)
                    }
                    val listState = rememberLazyListState()
                    // derivedStateOf recomposes readers only when the flag flips, not on every
                    // scroll step. The flag turns true once the header card, item 0, is scrolled
                    // past.
                    val isTopBarVisible = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
                    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                        item {
                            // The first asset's URL, if any. No assets, or an empty list, give
                            // null, and the card then falls back to the photo icon with no
                            // background.
                            val imageUrl = tag.assets?.firstOrNull()?.url?.url
                            ItemCard(
                                style = CoverStyle.GENERIC,
                                image = imageUrl?.let(CoverImage::Image) ?: CoverImage.Icon(R.drawable.ic_photo_icon),
                                title = tag.displayName,
                                backgroundImageUrl = imageUrl,
                            )
                        }
                        val highlighted = tag.highlightedEvents.orEmpty()
                        // The highlighted section is a single lazy item and is left out when the
                        // tag has none.
                        if (highlighted.isNotEmpty()) {
                            item {
                                Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                                    for (event in highlighted) {
                                        ListItem(
                                            headlineContent = { Text(event.name) },
                                            modifier = Modifier.clickable { openEvent(event) },
                                        )
                                    }
                                }
                            }
                        }
                        // Each filter passes the location and only the changed value. A period
                        // clears the date range with null, and a date range passes just the range.
                        // Reload passes only the location, and load-more adds loadingAll = false.
                        addEventListContent(
                            showTitledSection = true,
                            filterItems = listOf(
                                FilterItem.SortingFilter(sorting.currentSorting, sorting.availableSortings) { reload { viewModel.filters.loadAndUpdateStates(location = location, sorting = it) } },
                                FilterItem.PeriodFilter(filters.period, true, filters.dateRange) { value ->
                                    reload {
                                        when (value) {
                                            is FilterItem.PeriodFilter.PeriodFilterValue.Period -> viewModel.filters.loadAndUpdateStates(location = location, period = value.period, dateRange = null)
                                            is FilterItem.PeriodFilter.PeriodFilterValue.DateRange -> viewModel.filters.loadAndUpdateStates(location = location, dateRange = value.dateRange)
                                        }
                                    }
                                },
                                FilterItem.CategoryFilter(filters.category) { reload { viewModel.filters.loadAndUpdateStates(location = location, category = it) } },
                                FilterItem.GenreFilter(filters.genres, { reload { viewModel.filters.loadAndUpdateStates(location = location, genres = it) } }),
                            ),
                            filterCallbacks = null,
                            onReloadFilteredEvents = { reload { viewModel.filters.loadAndUpdateStates(location = location) } },
                            onLoadMoreEvents = { reload { viewModel.filters.loadAndUpdateStates(loadingAll = false, location = location) } },
                            onOpenEvent = openEvent,
                            onEventInterestedChanged = { _, _ -> },
                            list = events,
                        )
                        // Artists come after the event list, in one lazy item with vertical
                        // padding, and only when the tag lists any; tapping one opens it by id.
                        val artists = tag.artists.orEmpty()
                        if (artists.isNotEmpty()) {
                            item {
                                Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                                    for (artist in artists) {
                                        ListItem(
                                            headlineContent = { Text(artist.name) },
                                            modifier = Modifier.clickable { onOpenArtist(artist.id) },
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Drawn after the list in the same Box, so it sits above it; it is visible
                    // only once the header has scrolled away.
                    CoverTopBar(isTopBarVisible.value, tag.displayName, onBack = onBack)
                }
            }
        }
    }
}
