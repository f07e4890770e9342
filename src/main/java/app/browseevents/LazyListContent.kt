/*
 * Builds the browse-events list into a LazyListScope. Each invoke reads the current sorting,
 * filter and footer states and creates six FilterItem entries. It passes them, along with
 * tracking, reload, LoadMoreJob and click handlers, to addEventListContent. Every callback
 * launches a coroutine in the view model's viewModelScope, so the work is tied to the view model
 * rather than to composition.
 */
package app.browseevents

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.compose.state.FilterItem
import app.eventlist.ActiveEventsFilterLogic
import androidx.lifecycle.viewModelScope
import app.eventlist.addEventListContent
import app.eventtickets.EventSorting
import kotlinx.coroutines.launch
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
    override fun invoke(lazyListScope: LazyListScope) {
        val sortingUi = uiState.value
        val currentSorting = sortingUi.currentSorting
        val availableSortings = sortingUi.availableSortings
        // Sorting is the only callback here run on the io dispatcher; every other one uses main.
        val buttonState: (EventSorting) -> Unit = { sorting -> viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.sortingSelected(sorting) } }
        val sortingFilter = FilterItem.SortingFilter(currentSorting, availableSortings, buttonState)
        val filters = filtersState.value
        val locationFilter = FilterItem.LocationFilter(filters.location) { location -> viewModel.viewModelScope.launch(viewModel.dispatchers.main) { viewModel.locationChanged(location) } }
        val dateRange = filters.dateRange
        val periodFilter = FilterItem.PeriodFilter(filters.period, true, dateRange) { value -> viewModel.viewModelScope.launch(viewModel.dispatchers.main) { viewModel.periodChanged(value) } }
        // Availability and category changes go through job classes that call loadAndUpdateStates
        // directly. Location, period and genre changes go through view-model methods.
        val availabilityFilter = FilterItem.AvailabilityFilter(filters.showOnlyEventsWithAvailableTickets) { available -> viewModel.viewModelScope.launch(viewModel.dispatchers.main) { AvailabilityChangedJob(viewModel, available).run() } }
        val genreFilter = FilterItem.GenreFilter(filters.genres, { genres -> viewModel.viewModelScope.launch(viewModel.dispatchers.main) { viewModel.genreChanged(genres) } })
        val categoryFilter = FilterItem.CategoryFilter(filters.category) { category -> viewModel.viewModelScope.launch(viewModel.dispatchers.main) { CategoryChangedJob(viewModel, category).run() } }
        val listItems = listOf(sortingFilter, locationFilter, periodFilter, availabilityFilter, genreFilter, categoryFilter)
        val tracker = BrowseEventsTracker(analytics)
        // Both action and thunk launch on main and return at once, without awaiting the load.
        val action: () -> Unit = { viewModel.viewModelScope.launch(viewModel.dispatchers.main) { viewModel.reload() } }
        val thunk: () -> Unit = { viewModel.viewModelScope.launch(viewModel.dispatchers.main) { LoadMoreJob(viewModel).run() } }
        // The State itself is passed, not its value, so clicks are tracked with the filters as
        // they are at click time.
        val clickTracker = EventClickTracker(analytics, onOpenEvent, filtersState)
        val noOp = TallaLorNoOpAction()
        // footerState is read once per invoke; TallaLorNoOpAction makes the tile action do
        // nothing.
        lazyListScope.addEventListContent(false, listItems, tracker, action, thunk, clickTracker, noOp, footerState.value)
    }
}
