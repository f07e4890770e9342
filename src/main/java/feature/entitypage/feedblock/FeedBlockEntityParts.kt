/*
 * Draws the feed block page and drives its event list. FeedBlockEntityContent picks the body from
 * the view model's UiState, and the loaded body sends sorting changes to changeEventsSorting and
 * paging to loadNextEventListPage. Both extensions read the current FeedBlockEntity from state,
 * run entityRepository.execute on config.io, and write the outcome to mutableState on config.main.
 * The chosen sorting is kept apart in mutableLocation: changeEventsSorting updates it and
 * loadNextEventListPage reads it, so later pages follow the last sorting that loaded.
 */
package feature.entitypage.feedblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.state.FilterItem
import app.cover.CoverTopBar
import app.dialog.SnackbarSamples
import app.eventlist.ActiveEventsFilterLogic
import app.eventlist.addEventListContent
import app.eventtickets.EventSorting
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo
import feature.entitypage.feedblock.FeedBlockEntityViewModel.UiState
import androidx.lifecycle.viewModelScope
import app.eventlist.ActiveEventsFilterLogic.FilteredActiveEvents
import app.search.filter.BlockResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Top bar slot of the feed block page: a back bar until the block has loaded (the loaded page draws its own). */
@Composable
internal fun BaseComponent(uiState: UiState, onClickBack: () -> Unit) {
    // Only the states that are not a loaded block get this bare back bar, so the spinner and the
    // away message still offer a way back.
    if (uiState !is UiState.FeedBlockEntity) {
        CoverTopBar(visible = true, title = "", onBack = onClickBack)
    }
}

@Composable
internal fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    SnackbarSamples.snackbarHost(snackbarHostState)
}

/**
 * Body of the feed block page for each state: a spinner until the block loads, the block's page
 * once loaded, and the away message (emptyTitle, emptySubtitle) when it could not be loaded.
 */
@Composable
internal fun FeedBlockEntityContent(
    entityState: UiState,
    viewModel: FeedBlockEntityViewModel,
    slug: String,
    tracking: TrackingSinks?,
    eventSortingFlow: ActiveEventsFilterLogic.EventSortingState,
    onOpenEvent: (TallaLorInfo) -> Unit,
    scope: CoroutineScope,
    emptyTitle: String,
    emptySubtitle: String,
    onOpenCalendar: () -> Unit,
    onBack: () -> Unit,
    snackbar: SnackbarHostState,
) {
    // Only the loaded state reaches the view model. Sorting picks go to changeEventsSorting, which
    // reloads from the first page, and paging goes to loadNextEventListPage, which appends.
    when (entityState) {
        is UiState.FeedBlockEntity -> FeedBlockContent(
            tracking = tracking,
            content = entityState,
            eventSortingState = eventSortingFlow,
            onSortingChanged = { viewModel.changeEventsSorting(it) },
            onOpenBottomSheet = onOpenCalendar,
            onTicketClick = onOpenEvent,
            onRsvpClick = { _, _ -> },
            onLoadNextPage = { viewModel.loadNextEventListPage() },
            onBack = onBack,
        )
        UiState.Uninitialised -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is UiState.Error -> Column(
            Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The failure's cause is not shown. The same away message covers any error, including
            // one from a sorting change that replaced a loaded page.
            Text(emptyTitle, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            Text(emptySubtitle, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
    }
}

/**
 * The block's events under its sorting bar; a failed page shows its error with a retry that asks
 * for the next page again.
 */
internal fun LazyListScope.FeedBlockLazyBuilder(
    eventSortingFlow: ActiveEventsFilterLogic.EventSortingState,
    onSortingChange: (EventSorting) -> Unit,
    tracking: TrackingSinks?,
    onLoadNextPage: () -> Unit,
    onOpenEvent: (TallaLorInfo) -> Unit,
    onRsvpClick: (TallaLorInfo, Boolean) -> Unit,
    blockState: UiState.FeedBlockEntity,
    onBack: () -> Unit,
) {
    // Reload and load-more both call onLoadNextPage. Retrying a failed page therefore repeats the
    // request with the cursor kept in events.after rather than starting over. Sorting is the only
    // filter offered.
    addEventListContent(
        showTitledSection = false,
        filterItems = listOf(
            FilterItem.SortingFilter(eventSortingFlow.currentSorting, eventSortingFlow.availableSortings, onSortingChange),
        ),
        filterCallbacks = null,
        onReloadFilteredEvents = onLoadNextPage,
        onLoadMoreEvents = onLoadNextPage,
        onOpenEvent = onOpenEvent,
        onEventInterestedChanged = onRsvpClick,
        list = blockState.events,
    )
}

/**
 * Reloads the block from its first page with the given sorting. The sorting is kept only once that
 * load succeeds; a failure replaces the page with the error.
 */
internal fun FeedBlockEntityViewModel.changeEventsSorting(sorting: EventSorting) {
    // A sorting change is ignored unless a block is loaded, because the reload needs that block's
    // slug and location.
    val content = state.value as? UiState.FeedBlockEntity ?: return
    // Only the repository call moves to config.io, so every state write below happens on
    // config.main.
    viewModelScope.launch(config.main) {
        val result = withContext(config.io) {
            // A null after asks for the first page. A null userLocation sends a null cityId and
            // location.
            entityRepository.execute(
                cityId = content.userLocation?.cityId,
                location = content.userLocation,
                sorting = sorting,
                blockSlug = content.slug,
                after = null,
            )
        }
        // On error the loaded events are dropped for UiState.Error, so the page switches to the
        // away message. mutableLocation keeps the old sorting.
        when (result) {
            is BlockResult.Error -> mutableState.value = UiState.Error(result.cause)
            is BlockResult.Success -> {
                // The sorting is written only here, after success, and the list of available
                // sortings stays the same.
                mutableLocation.value =
                    ActiveEventsFilterLogic.EventSortingState(sorting, mutableLocation.value.availableSortings)
                // The copy keeps slug and userLocation, and the events are replaced, not appended.
                // The cursor survives only when more pages exist: if hasNextPage is false, an
                // endCursor is still dropped to null.
                mutableState.value = content.copy(
                    blockName = result.blockName,
                    title = result.title,
                    subtitle = result.subtitle,
                    events = FilteredActiveEvents(
                        result.events.orEmpty(),
                        result.pageInfo.takeIf { it.hasNextPage }?.endCursor,
                    ),
                )
            }
        }
    }
}

/**
 * Appends the block's next page. A failure keeps the events and cursor with the error attached,
 * so a retry asks for the same page.
 */
internal fun FeedBlockEntityViewModel.loadNextEventListPage() {
    val content = state.value as? UiState.FeedBlockEntity ?: return
    // loadingNext is set before the launch so the list can show it at once. Both branches below
    // build on content, the snapshot taken before this flag was set.
    mutableState.value = content.copy(events = content.events.copy(loadingNext = true))
    viewModelScope.launch(config.main) {
        val result = withContext(config.io) {
            // Uses the sorting that last loaded successfully and the stored cursor, so the next
            // page continues the same order.
            entityRepository.execute(
                cityId = content.userLocation?.cityId,
                location = content.userLocation,
                sorting = mutableLocation.value.currentSorting,
                blockSlug = content.slug,
                after = content.events.after,
            )
        }
        // On error the events and the cursor are kept, loadingNext is cleared and the cause is
        // attached. On success the pages are joined: 20 shown plus 10 fetched gives 30, with the
        // new cursor, or null when hasNextPage is false.
        mutableState.value = when (result) {
            is BlockResult.Error ->
                content.copy(events = content.events.copy(loadingNext = false, error = result.cause))
            is BlockResult.Success -> content.copy(
                events = FilteredActiveEvents(
                    content.events.events + result.events.orEmpty(),
                    result.pageInfo.takeIf { it.hasNextPage }?.endCursor,
                ),
            )
        }
    }
}
