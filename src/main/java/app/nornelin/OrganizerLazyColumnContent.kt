/*
 * Builds the organizer page's lazy list from data and callbacks that the caller supplies. On each
 * run it appends, in order, a header item, the filterable and paged event list, an events item and
 * a fixed spacer. Each filter's current value is passed together with the callback that changes
 * it. The class keeps no state of its own, so anything it shows must already be in its constructor
 * arguments.
 */
package app.nornelin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.compose.state.FilterItem
import app.eventlist.addEventListContent
import app.follow.FollowTarget
import app.paging.EventsPagingSystem
import app.search.filter.Location2
import app.listing2.ArtistPageTicketInfo
import app.eventtickets.EventSorting
import com.dallaza.android.core.model.event.DateRange

/**
 * Can be passed anywhere a LazyListScope builder lambda is expected, since it implements
 * (LazyListScope) -> Unit.
 */
internal class OrganizerLazyColumnContent(
    private val filterValue: EventSorting,
    private val items: List<EventSorting>,
    private val onSelected: (EventSorting) -> Unit,
    private val location: Location2,
    private val onLocationChange: (Location2) -> Unit,
    private val periodFilter: ArtistPageTicketInfo,
    private val dateRange: DateRange?,
    private val onPeriodChange: (FilterItem.PeriodFilter.PeriodFilterValue) -> Unit,
    private val showOnlyAvailable: Boolean,
    private val onAvailableChange: (Boolean) -> Unit,
    private val pagingState: PagingState<Event>,
    private val onLoadMore: () -> Unit,
    private val onRetry: () -> Unit,
    private val onEventClick: (Event) -> Unit,
    private val emptyContent: @Composable () -> Unit,
    private val eventsFilterState: FilteredActiveEvents,
    private val contentState: OrganizerEntityViewModel.ViewState.Loaded,
    private val onRefresh: () -> Unit,
    private val onFilterChange: (Boolean) -> Unit,
    private val pageHeader: FollowTarget,
    private val onBack: (FollowTarget) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Item order matters: the header comes first, and the spacer must be added last so that it
     * pads the end of the list.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            OrganizerHeaderItem(contentState, onRefresh, onFilterChange)
        }
        // The filters are listed as sorting, location, period and availability. The period
        // filter's second argument is always true, and a new EventsPagingSystem wraps pagingState
        // each time the list is rebuilt.
        lazyColumn.addEventListContent(
            fullScreenLoading = true,
            filterItems = listOf(
                FilterItem.SortingFilter(filterValue, items, onSelected),
                FilterItem.LocationFilter(location, onLocationChange),
                FilterItem.PeriodFilter(periodFilter, true, dateRange, onPeriodChange),
                FilterItem.AvailabilityFilter(onAvailableChange, showOnlyAvailable),
            ),
            pagingSystem = EventsPagingSystem(pagingState),
            onLoadMore = onLoadMore,
            onRetry = onRetry,
            onItemClick = onEventClick,
            emptyContent = emptyContent,
            eventsFilterState = eventsFilterState,
        )

        // Added after the paged content, so it renders below the filters and the events.
        lazyColumn.item {
            OrganizerEventsItem(pageHeader, contentState, onBack)
        }
        // Uses the shared placeholder lambda from NorneLinComposables, so each call passes
        // the same instance.
        lazyColumn.item(content = NorneLinComposables.placeholderContent)
    }
}
