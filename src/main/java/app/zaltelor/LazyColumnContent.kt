/*
 * Fills the country page's lazy list, adding items in a fixed top-to-bottom order. The order is
 * the generic error item, the event tiles, the city list, the filterable event list, the events
 * section and a trailing spacer. Every callback and piece of state is captured at construction and
 * only forwarded, so showing new values requires a new instance. onSelect and footerState go both
 * to the tiles item and to the event list, so a tile and a list entry trigger the same handlers.
 */
package app.zaltelor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.analytics.Analytics
import app.eventlist.EventListSection
import app.eventlist.addEventListContent
import app.eventtiles.TallaLorClickTracker
import app.filters.EventFilter
import app.period.PeriodOption
import app.eventtickets.EventSorting
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.TallaLorInfo

class LazyColumnContent(
    private val filter: EventSorting,
    private val categories: List<Category>,
    private val onCategoryClick: (Category) -> Unit,
    private val searchState: PeriodOption,
    private val dateRange: DateRange?,
    private val onDateRangeChange: (DateRange?) -> Unit,
    private val category: Category?,
    private val onCategoryChange: (Category?) -> Unit,
    private val showHeader: Boolean,
    private val onSortChange: (Any) -> Unit,
    private val selectedIds: Set<String>,
    private val onSelectionChange: (Set<String>) -> Unit,
    private val screenTracker: Analytics,
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onSelect: (Any) -> Unit,
    private val footerState: (TallaLorInfo, Boolean) -> Unit,
    private val footerConfig: EventListSection.FooterConfig,
    private val pageState: CountryViewModel.UiState.Success,
    private val onEmptyAction: () -> Unit,
    private val onSearchChange: (String) -> Unit,
    private val onLoadMore: (Any) -> Unit,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyListScope) {
        p1.item(content = GenericErrorItem(pageState, onEmptyAction))
        p1.item(content = EventTilesItem(pageState, onSelect, footerState))
        p1.item(content = CityListItem(pageState, onSearchChange))
        // The filter list order (sorting, period, category, availability, genre) is the order
        // passed to the event list. The period filter gets true as its second argument, and the
        // click tracker is built from the screen analytics.
        addEventListContent(
            p1,
            true,
            listOf(
                EventFilter.SortingFilter(filter, categories, onCategoryClick),
                EventFilter.PeriodFilter(searchState, true, dateRange, onDateRangeChange),
                EventFilter.CategoryFilter(category, onCategoryChange),
                EventFilter.AvailabilityFilter(onSortChange, showHeader),
                EventFilter.GenreFilter(selectedIds, onSelectionChange),
            ),
            TallaLorClickTracker(screenTracker),
            onRetry,
            onRefresh,
            onSelect,
            footerState,
            footerConfig,
        )
        p1.item(content = EventsSectionItem(pageState, onLoadMore))
        // The shared spacer lambda is cast to the item content type, leaving 64 dp of room below
        // the last section.
        p1.item(content = spacerLambda as @Composable LazyItemScope.() -> Unit)
    }
}
