/*
 * Fills a lazy list with the city page in a fixed order: a search and filter header, the event
 * list with five filters, a venue item, then bottom padding. An instance is itself a function of
 * LazyListScope, so it can be handed to a lazy list as its content. Every value and callback
 * arrives through the constructor and is only forwarded. The class keeps no state of its own.
 */
package app.cityentity

import androidx.compose.foundation.lazy.LazyListScope
import app.city.entity.CityEntityViewModel.CityEntityState
import app.compose.BrowseTracker
import app.compose.state.FilterItem
import app.eventlist.ActiveEventsFilterLogic
import app.eventlist.addEventListContent
import app.eventtickets.EventSorting
import app.listing2.ArtistPageTicketInfo
import app.listing2.GenreTag2
import app.tracking2.CatalogGridParams
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.TallaLorInfo

/**
 * The constructor callback names do not match the filters they drive, so check the mapping in
 * invoke before rewiring any of them.
 */
class CityEntityPageContent(
    private val currentSorting: EventSorting,
    private val availableSortings: List<EventSorting>,
    private val onFilter: (EventSorting) -> Unit,
    private val selectedPeriod: ArtistPageTicketInfo,
    private val customPeriod: DateRange,
    private val onToggle: (DateRange) -> Unit,
    private val selectedCategory: Category,
    private val onTagToggle: (Category) -> Unit,
    private val showOnlyAvailable: Boolean,
    private val onRetry: (Boolean) -> Unit,
    private val selectedGenres: Set<GenreTag2>,
    private val onBack: (String) -> Unit,
    private val eventsRef: CatalogGridParams,
    private val onRefresh: () -> Unit,
    private val onRetryLoad: () -> Unit,
    private val onSearch: (String) -> Unit,
    private val onItemAction: (TallaLorInfo, Boolean) -> Unit,
    private val pageState: ActiveEventsFilterLogic.FilteredActiveEvents,
    private val state: CityEntityState.Loaded,
    private val onSearchClick: () -> Unit,
    private val onFilterClick: () -> Unit,
    private val onEventClick: (TallaLorInfo) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Each call adds the items again in the same order; the list shows them top to bottom, so
     * reordering these calls reorders the screen.
     */
    override fun invoke(scope: LazyListScope) {
        val headerItem = SearchInputWithActiveEventsFilterOption(
            state = state,
            onSearchClick = onSearchClick,
            onFilterClick = onFilterClick,
        )
        scope.item { headerItem() }

        // The callbacks are forwarded under other names. onFilter drives sorting, onToggle the
        // period, onTagToggle the category, onRetry availability and onBack the genres. onRefresh,
        // onRetryLoad, onSearch and onItemAction become the list's onRetry, onBack, onFilter and
        // onToggle.
        addEventListContent(
            scope = scope,
            isLoading = true,
            eventFilters = listOf(
                FilterItem.SortingFilter(
                    availableSortings = availableSortings,
                    currentSorting = currentSorting,
                    onSortingChanged = onFilter,
                ),
                FilterItem.PeriodFilter(
                    selectedPeriod = selectedPeriod,
                    isEnabled = true,
                    customPeriod = customPeriod,
                    onPeriodChanged = onToggle,
                ),
                FilterItem.CategoryFilter(
                    selectedCategory = selectedCategory,
                    onCategoryChanged = onTagToggle,
                ),
                FilterItem.AvailabilityFilter(
                    checked = showOnlyAvailable,
                    onCheckedChanged = onRetry,
                ),
                FilterItem.GenreFilter(
                    selectedGenres = selectedGenres,
                    onGenresChanged = onBack,
                ),
            ),
            configuration = BrowseTracker(eventsRef),
            onRetry = onRefresh,
            onBack = onRetryLoad,
            onFilter = onSearch,
            onToggle = onItemAction,
            errorItems = pageState,
        )

        // The venue item is added after all event items, so it sits below the event list and above
        // the final padding.
        val footerItem = VenueListItem(
            state = state,
            onClick = onEventClick,
        )
        scope.item { footerItem() }
        scope.item { BottomContentPadding() }
    }
}
