/*
 * Lays out the screen body as a full-size box: a pull-to-refresh container holding the events
 * list, with a filter button floating over its bottom edge. Pulling down calls onReloadEvents, and
 * tapping the floating button calls onFiltersClick. The button shows only when the expandedState
 * flag is set and hasSelect is true. The list reads the same MutableState as visibleState.
 */
package app.jalvavel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.eventlist.ActiveEventsFilterLogic.FilteredActiveEvents
import app.eventtickets.EventSorting
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.navigationBarsPadding as navigationBarPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as CalteFenPageSnackbarContent
import com.dallaza.android.core.model.event.TallaLorInfo

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalteFenScaffold(
    innerPadding: PaddingValues,
    isRefreshing: Boolean,
    onReloadEvents: () -> Unit,
    hasSelect: Boolean,
    scrollState: LazyListState,
    uiState: SearchViewModel.UiState.Content,
    hasAvailableEvents: Boolean,
    onBack: () -> Unit,
    onFiltersClick: () -> Unit,
    onEventClick: (TallaLorInfo) -> Unit,
    onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    eventsSorting: EventSorting,
    availableEventsSorting: List<EventSorting>,
    onEventsSortingSelected: (EventSorting) -> Unit,
    events: FilteredActiveEvents,
    onLoadMoreEvents: () -> Unit,
    expandedState: MutableState<Boolean>
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // PullToRefreshBox under a local import alias; isRefreshing drives its indicator, and a
        // pull gesture calls onRefresh.
        CalteFenPageSnackbarContent(
            modifier = Modifier.fillMaxSize(),
            isRefreshing = isRefreshing,
            onRefresh = onReloadEvents
        ) {
            // hasSelect reaches the list as isLoadingMore and hasAvailableEvents as isReloading,
            // and the same expandedState object goes in as visibleState.
            EventsContent(
                innerPadding = innerPadding,
                listState = scrollState,
                uiState = uiState,
                isLoadingMore = hasSelect,
                isReloading = hasAvailableEvents,
                onBack = onBack,
                onFiltersClick = onFiltersClick,
                onEventClick = onEventClick,
                onEventInterestedChanged = onEventInterestedChanged,
                eventsSorting = eventsSorting,
                availableEventsSorting = availableEventsSorting,
                onEventsSortingSelected = onEventsSortingSelected,
                events = events,
                onLoadMoreEvents = onLoadMoreEvents,
                onReloadEvents = onReloadEvents,
                visibleState = expandedState
            )
        }

        // Declared after the refresh box, so it draws above the list. initialOffsetY = { it }
        // starts the button one full height of its own below its resting place, so it slides up
        // while fading in, and it leaves the same way.
        AnimatedVisibility(
            visible = expandedState.value && hasSelect,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarPadding()
                .padding(bottom = 16.dp),
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
        ) {
            // isPrimary carries whether any filter has a selection, which picks the button style;
            // its tap goes to onFiltersClick.
            AnimatedErrorDialog(
                uiState = uiState,
                isPrimary = hasAvailableEvents,
                onDismiss = onFiltersClick
            )
        }
    }
}
