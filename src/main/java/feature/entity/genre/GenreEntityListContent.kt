/*
 * Lays out the genre page as lazy-list items in a fixed order: header, events section, the shared
 * event list with four filters, the artist item, then a bottom spacer. The constructor captures
 * all state and callbacks once. invoke only forwards them into item lambdas and
 * addEventListContent, so each call builds the same sequence from those captured values.
 */
package feature.entity.genre

import app.compose.BrowseTracker
import app.compose.state.FilterItem
import app.eventlist.ActiveEventsFilterLogic.FilteredActiveEvents
import app.eventlist.addEventListContent
import app.listing2.ArtistPageTicketInfo
import app.search.filter.Location2
import app.eventtickets.EventSorting
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.DateRange
import androidx.compose.foundation.lazy.LazyListScope

// Builds the LazyColumn content of the genre entity page.
class GenreEntityListContent(
    val eventFilter: EventSorting,
    val events: List<*>,
    val onEventClick: (Any?) -> Unit,
    val sortOrder: ArtistPageTicketInfo,
    val dateRange: DateRange,
    val onDateRangeChange: (Any?) -> Unit,
    val showFilters: Boolean,
    val onFilterChange: (Any?) -> Unit,
    val header: Location2,
    val onHeaderClick: (Any?) -> Unit,
    val pagination: TrackingSinks,
    val onLoadMore: () -> Unit,
    val onRetry: () -> Unit,
    val onSortSelected: (Any?) -> Unit,
    val onReload: (Any?, Any?) -> Unit,
    val filterState: FilteredActiveEvents,
    val genreState: GenreEntityViewModel.UiState.Loaded,
    val onBack: () -> Unit,
    val onEventRefresh: (Any?) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            GenreEntityHeaderItem(genreState, onBack)
        }
        lazyListScope.item {
            GenreEntityEventsItem(genreState, onSortSelected, onReload)
        }
        // The filters are passed in this order: sorting, period, availability, location. The
        // period filter's second argument is fixed at true. onSortSelected and onReload go both to
        // the events item above and to this shared list.
        addEventListContent(
            lazyListScope,
            true,
            listOf(
                FilterItem.SortingFilter(eventFilter, events, onEventClick),
                FilterItem.PeriodFilter(sortOrder, true, dateRange, onDateRangeChange),
                FilterItem.AvailabilityFilter(showFilters, onFilterChange),
                FilterItem.LocationFilter(header, onHeaderClick)
            ),
            BrowseTracker(pagination),
            onLoadMore,
            onRetry,
            onSortSelected,
            onReload,
            filterState
        )
        lazyListScope.item {
            GenreEntityArtistItem(genreState, onEventRefresh)
        }
        // Ends the list with the 64-unit spacer from bottomSpacerItem.
        lazyListScope.item(content = bottomSpacerItem)
    }
}
