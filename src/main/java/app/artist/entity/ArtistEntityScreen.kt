/*
 * Loads an artist into ArtistEntityViewModel, then draws whichever UiState the view model exposes.
 * A LaunchedEffect keyed on the artist id and a retry counter runs init, and only then tracks the
 * page view and loads the event list. The error state's retry button increments that counter.
 * Filter, sorting and load-more actions start view-model loads in this composition's coroutine
 * scope. The filters, sorting and events are collected from the view model's filter holder,
 * separately from uiState.
 */
package app.artist.entity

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
import app.compose.state.FilterItem
import app.cover.CoverImage
import app.cover.CoverStyle
import app.cover.CoverTopBar
import app.cover.ItemCard
import app.eventlist.addEventListContent
import app.follow.FollowTarget
import app.tracking2.TrackingSinks
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch
import ui.button.ButtonProps

/**
 * An artist's page: a spinner while the artist loads, an error with a retry button when it fails,
 * else the artist's header and description, social links (opened through onOpenUrl), genres
 * (onOpenGenre with the genre's name), the artist's events under the filter bar and similar
 * artists. Follows VenueScreen and CountryScreen; the artist comes from ArtistEntityViewModel.init.
 */
@Composable
fun ArtistEntityScreen(
    analytics: TrackingSinks,
    artistId: ID,
    onOpenEvent: (eventId: ID) -> Unit,
    onSell: () -> Unit,
    onOpenGenre: (genreName: String) -> Unit,
    onOpenArtist: (artistId: ID) -> Unit,
    onOpenCalendar: () -> Unit,
    onBack: () -> Unit,
    followTarget: FollowTarget,
    onOpenUrl: (url: String) -> Unit,
    viewModel: ArtistEntityViewModel = hiltViewModel(),
) {
    // Keyed on the artist and the retry count, so recomposition alone never reloads.
    val reloadKey = remember { mutableIntStateOf(0) }
    // Changing artistId or bumping the retry count cancels the running effect and starts it again,
    // so a retry repeats init and everything after it.
    LaunchedEffect(artistId, reloadKey.intValue) {
        viewModel.init(artistId)
        // The state is read once, right after init returns. If it is not ArtistEntity at that
        // moment, the effect ends, and neither the view event nor the event-list load happens
        // until a key changes.
        val loaded = viewModel.uiState.value as? ArtistEntityViewModel.UiState.ArtistEntity ?: return@LaunchedEffect
        // The view is reported with the artist's UUID, its loaded name and the fixed type
        // "artist".
        analytics.entityCollection.trackEntityCollectionViewed(artistId.extractUUID(), loaded.name, "artist")
        // Only the artist id is passed, so sorting, category and loading mode take the function's
        // defaults.
        viewModel.filters.loadAndUpdateStates(artistId = artistId)
    }

    // Loads launched from filter and list callbacks run in this scope, so they are cancelled when
    // the screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Read with .value in the effect above, so uiState is a state flow that always holds a current
    // value.
    val state by viewModel.uiState.collectAsState()
    // These three are collected even while the artist is loading or has failed.
    val filters by viewModel.filters.filters.collectAsState()
    val sorting by viewModel.filters.sorting.collectAsState()
    val events by viewModel.filters.events.collectAsState()

    // Copied into a local val because the delegated state property cannot be smart-cast, while
    // this copy can be inside the branches and lambdas below.
    val current = state
    Scaffold(
        topBar = {
            if (current !is ArtistEntityViewModel.UiState.ArtistEntity) {
                // The plain back button appears only while loading or on error; once loaded,
                // CoverTopBar supplies back navigation.
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding).fillMaxSize()) {
            // The error branch's retry increments reloadKey, which restarts the LaunchedEffect
            // above.
            when (current) {
                ArtistEntityViewModel.UiState.Uninitialised -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                is ArtistEntityViewModel.UiState.Error -> ErrorState(
                    modifier = Modifier.fillMaxSize(),
                    throwable = current.error,
                    title = stringResource(R.string.generic_error_title),
                    actions = ButtonActions.Primary(ButtonProps(text = stringResource(R.string.button_try_again), onClick = { reloadKey.intValue++ })),
                )
                is ArtistEntityViewModel.UiState.ArtistEntity -> {
                    // Each call starts a new coroutine in the composition scope for the given
                    // suspend load.
                    val reload: (suspend () -> Unit) -> Unit = { block -> coroutineScope.launch { block() } }
                    // Remembered inside the loaded branch, so the scroll position is forgotten if
                    // the state leaves ArtistEntity.
                    val listState = rememberLazyListState()
                    // derivedStateOf recomposes readers only when the boolean flips, not on every
                    // scroll. The bar shows once the header card, item 0, has scrolled off.
                    val isTopBarVisible = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
                    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                        item {
                            ItemCard(
                                style = CoverStyle.GENERIC,
                                image = CoverImage.Avatar(current.imageUrl),
                                title = current.name,
                                backgroundImageUrl = current.imageUrl,
                            )
                        }
                        // A null or blank description adds no list item.
                        current.description?.takeIf { it.isNotBlank() }?.let { description ->
                            item { Text(description, Modifier.padding(16.dp)) }
                        }
                        item {
                            Column(Modifier.fillMaxWidth()) {
                                // Each link row shows its network's name, and a tap hands that
                                // link's url to onOpenUrl.
                                for ((network, url) in current.socialNetworks.links) {
                                    ListItem(
                                        headlineContent = { Text(network.name) },
                                        modifier = Modifier.clickable { onOpenUrl(url) },
                                    )
                                }
                                // A genre is identified to onOpenGenre by its name only.
                                for (genre in current.genres) {
                                    ListItem(
                                        headlineContent = { Text(genre.name) },
                                        modifier = Modifier.clickable { onOpenGenre(genre.name) },
                                    )
                                }
                            }
                        }
                        // Sorting and category changes reload through the filter holder with the
                        // new value. A period change goes through changePeriodFilterValue with the
                        // loaded artist. Load-more passes loadingAll = false, and an event tap is
                        // tracked before navigating.
                        addEventListContent(
                            showTitledSection = true,
                            filterItems = listOf(
                                FilterItem.SortingFilter(sorting.currentSorting, sorting.availableSortings) { reload { viewModel.filters.loadAndUpdateStates(artistId = artistId, sorting = it) } },
                                FilterItem.PeriodFilter(filters.period, true, filters.dateRange) { viewModel.changePeriodFilterValue(current, it) },
                                FilterItem.CategoryFilter(filters.category) { reload { viewModel.filters.loadAndUpdateStates(artistId = artistId, category = it) } },
                            ),
                            filterCallbacks = null,
                            onReloadFilteredEvents = { reload { viewModel.filters.loadAndUpdateStates(artistId = artistId) } },
                            onLoadMoreEvents = { reload { viewModel.filters.loadAndUpdateStates(loadingAll = false, artistId = artistId) } },
                            onOpenEvent = { event ->
                                analytics.entityCollection.trackEntityCollectionItemClicked(artistId.extractUUID(), current.name, "artist", event.id.extractUUID(), event.name)
                                onOpenEvent(event.id)
                            },
                            onEventInterestedChanged = { _, _ -> },
                            list = events,
                        )
                        // Without similar artists, the whole section item is left out.
                        if (current.similarArtists.isNotEmpty()) {
                            item {
                                Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                                    for (artist in current.similarArtists) {
                                        ListItem(
                                            headlineContent = { Text(artist.name) },
                                            modifier = Modifier.clickable { onOpenArtist(artist.id) },
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Placed after the LazyColumn in the Box, so it is drawn over the list.
                    CoverTopBar(isTopBarVisible.value, current.name, onBack = onBack)
                }
            }
        }
    }
}
