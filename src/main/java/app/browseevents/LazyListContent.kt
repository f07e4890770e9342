package app.browseevents

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.compose.state.FilterItem
import app.eventlist.ActiveEventsFilterLogic
import app.eventlist.eventListItems
import app.sell.callbacks.BrowseEventsAction
import app.sell.callbacks.ButtonStateLambda
import app.sell.callbacks.OverviewBackPressLambda
import app.sell.callbacks.OverviewSelectionLambda
import app.sell.callbacks.OverviewSignalLambda
import app.sell.callbacks.OverviewTextLambda
import app.sell.callbacks.DorsaVelOverviewLambda
import app.sell.onboarding.OnboardingSwitchThunk
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel

class LazyListContent(
    private val analytics: TrackingSinks,
    private val uiState: State<ActiveEventsFilterLogic.EventSortingState>,
    private val viewModel: BrowseEventsViewModel,
    private val filtersState: State<ActiveEventsFilterLogic.Filters>,
    private val onOpenEvent: (TallaLorInfo) -> Unit,
    private val footerState: State<ActiveEventsFilterLogic.FilteredActiveEvents>,
) : (LazyListScope) -> Unit {
    /**
     * Everything is rebuilt from the current state values on each call, so the filters reflect the
     * latest sorting and filter state.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        val sortingUi = uiState.value
        val currentSorting = sortingUi.currentSorting
        val availableSortings = sortingUi.availableSortings
        val buttonState = ButtonStateLambda(viewModel, 2)
        val sortingFilter = FilterItem.SortingFilter(currentSorting, availableSortings, buttonState)
        val filters = filtersState.value
        val locationFilter = FilterItem.LocationFilter(filters.location, OverviewSignalLambda(viewModel, 1))
        val dateRange = filters.dateRange
        val periodFilter = FilterItem.PeriodFilter(filters.period, true, dateRange, OverviewTextLambda(viewModel, 1))
        val availabilityFilter = FilterItem.AvailabilityFilter(OverviewBackPressLambda(viewModel, 1), filters.showOnlyEventsWithAvailableTickets)
        val genreFilter = FilterItem.GenreFilter(filters.genres, DorsaVelOverviewLambda(viewModel, 1))
        val categoryFilter = FilterItem.CategoryFilter(filters.category, OverviewSelectionLambda(viewModel, 1))
        // The filters are passed to eventListItems in this order: sorting, location, period,
        // availability, genres, category.
        val listItems = listOf(sortingFilter, locationFilter, periodFilter, availabilityFilter, genreFilter, categoryFilter)
        val tracker = BrowseEventsTracker(analytics)
        val action = BrowseEventsAction(viewModel, 1)
        val thunk = OnboardingSwitchThunk(viewModel, 1)
        // Takes filtersState itself rather than its value, so a click is tracked with the filters
        // current at click time, not those current when this list was built.
        val clickTracker = EventClickTracker(analytics, onOpenEvent, filtersState)
        val noOp = TallaLorNoOpAction()
        // footerState is read here when the list is built, so the footer gets the filtered events
        // current at that moment.
        eventListItems(lazyListScope, false, listItems, tracker, action, thunk, clickTracker, noOp, footerState.value)
    }
}
