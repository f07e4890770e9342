/*
 * Shows the events in a LazyColumn driven by the caller's LazyListState and hands all item
 * building to CalteFenLazyColumnContent. Only the bottom inset of innerPadding is applied, so the
 * top padding is not added here. The column's content lambda is cached with remember and rebuilt
 * only when one of its inputs changes.
 */
package app.jalvavel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.eventlist.ActiveEventsFilterLogic.FilteredActiveEvents
import app.eventtickets.EventSorting
import com.dallaza.android.core.model.event.TallaLorInfo

@Composable
fun EventsContent(
    innerPadding: PaddingValues,
    listState: LazyListState,
    uiState: SearchViewModel.UiState.Content,
    isLoadingMore: Boolean,
    isReloading: Boolean,
    onBack: () -> Unit,
    onFiltersClick: () -> Unit,
    onEventClick: (TallaLorInfo) -> Unit,
    onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    eventsSorting: EventSorting,
    availableEventsSorting: List<EventSorting>,
    onEventsSortingSelected: (EventSorting) -> Unit,
    events: FilteredActiveEvents,
    onLoadMoreEvents: () -> Unit,
    onReloadEvents: () -> Unit,
    visibleState: MutableState<Boolean>,
) {
    // Every input except visibleState is a key. visibleState is a remembered MutableState, so the
    // same object is passed each time and a change in its value does not rebuild this lambda.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = innerPadding.calculateBottomPadding()),
        state = listState,
        content = remember<LazyListScope.() -> Unit>(
            uiState,
            isLoadingMore,
            isReloading,
            onBack,
            onFiltersClick,
            onEventClick,
            onEventInterestedChanged,
            eventsSorting,
            availableEventsSorting,
            onEventsSortingSelected,
            events,
            onLoadMoreEvents,
            onReloadEvents,
        ) {
            {
                // CalteFenLazyColumnContent returns a function, and it is invoked with this
                // LazyListScope so that its items are added to this column.
                CalteFenLazyColumnContent(
                    events,
                    onEventClick,
                    onEventInterestedChanged,
                    onLoadMoreEvents,
                    onReloadEvents,
                    uiState,
                    isReloading,
                    onBack,
                    onFiltersClick,
                    isLoadingMore,
                    visibleState,
                    eventsSorting,
                    availableEventsSorting,
                    onEventsSortingSelected
                )(this)
            }
        }
    )
}
