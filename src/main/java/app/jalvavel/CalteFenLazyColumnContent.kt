/*
 * Builds the rows of a lazy list from a search content state: a header with trending events, a
 * section title, a sort selector, the event items and a closing spacer. Implementing Function1
 * lets an instance be passed where a LazyListScope content lambda is expected. Each invoke adds
 * the rows in that fixed order and reads only the values given to the constructor.
 */
package app.jalvavel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.state.FilterItem
import app.compose.state.SortOptions
import app.eventdetail.titledSection
import app.eventlist.ActiveEventsFilterLogic
import app.eventlist.addEventItems
import app.eventtickets.EventSorting
import com.dallaza.android.core.model.event.TallaLorInfo

class CalteFenLazyColumnContent(
    private val tabState: ActiveEventsFilterLogic.FilteredActiveEvents,
    private val onBackClick: (TallaLorInfo) -> Unit,
    private val filterState: (TallaLorInfo, Boolean) -> Unit,
    private val sortState: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val uiState: SearchViewModel.UiState.Content,
    private val isLoading: Boolean,
    private val onLoadMore: () -> Unit,
    private val onRetry: () -> Unit,
    private val showSortOptions: Boolean,
    private val listState: MutableState<Boolean>,
    private val filters: EventSorting,
    private val eventFilters: List<EventSorting>,
    private val onFilterChanged: (EventSorting) -> Unit,
) : Function1<LazyListScope, Unit> {

    /**
     * Rows appear in the order these calls run, so moving a call reorders the list on screen.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            TrendingEventsContent(
                imageUrl = uiState.imageUrl,
                title = uiState.title,
                subtitle = uiState.subtitle,
                description = uiState.description,
                trendingEventsTitle = uiState.trendingEventsTitle,
                trendingEvents = uiState.trendingEvents,
                filtersText = if (showSortOptions) uiState.filtersCaption else null,
                filtersActive = isLoading,
                onBack = onLoadMore,
                onFiltersClick = onRetry,
                onEventClick = onBackClick,
                onEventInterestedChanged = filterState,
                onLayout = remember { ScrollRangeVisibilityCallback(listState) },
            )
        }
        lazyColumn.item {
            titledSection(title = uiState.eventsTitle)
        }
        lazyColumn.item {
            SortOptions(
                modifier = Modifier.padding(vertical = 8.dp),
                sortings = listOf(FilterItem.SortingFilter(filters, eventFilters, onFilterChanged)),
            )
        }
        with(lazyColumn) {
            // with makes the list scope the receiver for addEventItems, which gets the tab state
            // and the item callbacks.
            addEventItems(tabState, onBackClick, filterState, sortState, onSearchClick)
        }
        // The spacer is added last so it pads below the final event.
        lazyColumn.item(content = SpacerComposables.SpacerContent)
    }
}
