/*
 * Builds the search results screen: a Scaffold whose top bar is an image header and whose body is
 * CalteFenScaffold. One LazyListState's scroll position feeds a derived scrolled flag. A
 * SideEffect turns that flag into an alpha state shared by the header and, in light theme, by a
 * status bar color coroutine. Flags derived from uiState.filters decide whether the floating
 * filter button can appear and how it is styled.
 */
package app.jalvavel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import android.app.Activity
import app.discovery.FilterOption
import app.eventlist.ActiveEventsFilterLogic.FilteredActiveEvents
import app.eventtickets.EventSorting
import androidx.compose.foundation.isSystemInDarkTheme as isDarkTheme
import com.dallaza.android.core.model.event.TallaLorInfo

/** How far the header scrolls before the page counts as scrolled: the header image's height. */
val ScrollThreshold = sheetMaxHeight

@Composable
fun CalteFenScreen(
    uiState: SearchViewModel.UiState.Content,
    events: FilteredActiveEvents,
    isRefreshing: Boolean,
    snackbarHostState: SnackbarHostState,
    eventsSorting: EventSorting,
    availableEventsSorting: List<EventSorting>,
    onEventsSortingSelected: (EventSorting) -> Unit,
    onBack: () -> Unit,
    onFiltersClick: () -> Unit,
    onEventClick: (TallaLorInfo) -> Unit,
    onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    onLoadMoreEvents: () -> Unit,
    onReloadEvents: () -> Unit,
    modifier: Modifier = Modifier
) {
    val filters = uiState.filters
    val scrollState = rememberLazyListState()
    val density = LocalDensity.current
    val scrollThresholdPx = with(density) { ScrollThreshold.toPx() }

    // Whether the list has been scrolled past the threshold, shared by the top bar and the status bar
    val isScrolled = remember {
        // Remembered without keys, so it keeps the pixel threshold from the first composition.
        // With 400 px: index 0 at offset 300 gives false, offset 450 gives true, and any index
        // above 0 gives true.
        derivedStateOf {
            scrollState.firstVisibleItemIndex > 0 ||
                scrollState.firstVisibleItemScrollOffset > scrollThresholdPx
        }
    }

    // The top bar and the status bar take the scrolled flag as an alpha: 1 once scrolled, else 0.
    val alpha = remember { mutableStateOf(0f) }
    // Runs after a composition completes and sets alpha to exactly 1 or 0, with no value in
    // between.
    SideEffect { alpha.value = if (isScrolled.value) 1f else 0f }

    // Both flags are false for an empty filter list, which keeps the floating button hidden.
    val hasSelect = filters.any { it is FilterOption.Select }
    // True when a filter of any kind has a non-empty selection, which makes the button primary.
    val hasAvailableEvents = filters.any { it.selected.isNotEmpty() }

    // Starts false and survives recomposition; this same object is CalteFenScaffold's
    // expandedState.
    val expandedState = remember { mutableStateOf(false) }

    val view = LocalView.current
    // Skipped in layout previews and dark theme; if the theme turns dark later, this branch leaves
    // composition and its coroutine is cancelled.
    if (!view.isInEditMode && !isDarkTheme()) {
        val window = (view.context as Activity).window
        // Keyed on Unit, so it starts once while this branch stays composed.
        LaunchedEffect(Unit) {
            collectStatusBarColor(
                alpha = alpha,
                window = window,
                view = view
            )
        }
    }
    
    // The header gets the alpha state object, not its current value.
    Scaffold(
        modifier = modifier,
        topBar = {
            CalteFenImageContent(
                imageSource = uiState,
                onClick = onBack,
                alpha = alpha
            )
        },
        snackbarHost = {
            CalteFenPageSnackbar(snackbarHostState)
        }
    ) { innerPadding: PaddingValues ->
        CalteFenScaffold(
            innerPadding = innerPadding,
            isRefreshing = isRefreshing,
            onReloadEvents = onReloadEvents,
            hasSelect = hasSelect,
            scrollState = scrollState,
            uiState = uiState,
            hasAvailableEvents = hasAvailableEvents,
            onBack = onBack,
            onFiltersClick = onFiltersClick,
            onEventClick = onEventClick,
            onEventInterestedChanged = onEventInterestedChanged,
            eventsSorting = eventsSorting,
            availableEventsSorting = availableEventsSorting,
            onEventsSortingSelected = onEventsSortingSelected,
            events = events,
            onLoadMoreEvents = onLoadMoreEvents,
            expandedState = expandedState
        )
    }
}
