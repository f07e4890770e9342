/*
 * Holds the search page state that SearchScreen reads: uiState moves from Uninitialised to
 * Content, Empty or Error, loading carries a busy flag, and refreshEvents is a signal stream.
 * applyPageDetails must run before loadEvents or refresh, because it sets the location, category,
 * date range and genres those calls pass to searchRepository.loadAndUpdateStates. The mutable
 * fields are read at each load, so changing them affects only the next load. refresh takes its
 * sorting from searchRepository at call time.
 */
package app.jalvavel

import app.caltefen.GetCalteFenPageImpl as CalteFenPageFetcher
import app.eventlist.ActiveEventsFilterLogic
import app.factory.CoroutineDispatchers
import app.discovery.CalteFenPage
import app.discovery.FilterOption
import com.dallaza.android.core.model.event.TallaLorInfo
import app.search.filter.Location as Location2
import app.eventtickets.EventSorting
import app.listing2.GenreTag as GenreTag2
import androidx.lifecycle.ViewModel
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.ArrayList

@HiltViewModel
class SearchViewModel @Inject constructor(
    val repository: CalteFenPageFetcher,
    val searchRepository: ActiveEventsFilterLogic,
    val tracker: CoroutineDispatchers
) : ViewModel() {
    /**
     * Public and mutable, because SearchScreen writes Empty and Error here directly, while
     * applyPageDetails writes Content.
     */
    val uiState = MutableStateFlow<UiState>(UiState.Uninitialised)
    val uiStateFlow = uiState.asStateFlow()

    /**
     * No value exists until the first emit, which is why the screen collects it with an initial
     * false.
     */
    val loading = MutableSharedFlow<Boolean>(replay = 1)
    val loadingState = loading.asSharedFlow()

    /**
     * No replay, so a signal sent while nothing collects is lost. One extra slot lets an emit pass
     * without suspending while the collector is busy.
     */
    val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshEventsFlow = refreshEvents.asSharedFlow()

    /**
     * Null when the page has no cityId, so loads then pass no location.
     */
    var entity: Location2? = null
    var entitySlug: String? = null
    var query = ""
    var dateRange: DateRange? = null
    var filters: Set<GenreTag2> = setOf()
    /**
     * Stays All until a page is applied.
     */
    var category: Category = Category.All

    /**
     * False is emitted even if loadAndUpdateStates throws.
     */
    suspend fun loadEvents(refresh: Boolean, sorting: EventSorting) {
        loading.emit(true)
        try {
            // refresh maps to loadingAll. searchText receives entitySlug, which applyPageDetails
            // always clears to null.
            searchRepository.loadAndUpdateStates(
                loadingAll = refresh,
                location = entity,
                searchText = entitySlug,
                dateRange = dateRange,
                category = category,
                genres = filters,
                sorting = sorting
            )
        } finally {
            loading.emit(false)
        }
    }

    suspend fun applyPageDetails(page: CalteFenPage) {
        // MutableStateFlow.emit does not suspend. An equal Content, such as the same page applied
        // twice, does not notify collectors because data classes compare by value.
        uiState.emit(
            UiState.Content(
                title = page.title,
                subtitle = page.subtitle,
                description = page.description,
                imageUrl = page.imageUrl,
                eventsTitle = page.eventsTitle,
                trendingEventsTitle = page.trendingEventsTitle,
                trendingEvents = page.trendingEvents,
                filters = page.filters,
                filtersCaption = page.filtersCaption,
                entityCountrySlug = page.countrySlug,
                entityCityName = page.cityName,
                entityPeriod = page.period,
                entityCategory = page.category,
            )
        )
        // For example, cityId 7 gives Location2(cityId = 7), and a missing cityId gives null.
        entity = page.cityId?.let { Location2(cityId = it) }
        // The page names its entity by city, country and period only; it sends no search text.
        entitySlug = null
        category = page.category
        dateRange = page.dateRange
        // These replace whatever an earlier page or filter reload set, so a new page fully resets
        // the search inputs.
        filters = page.genres
    }

    suspend fun refresh(refresh: Boolean) {
        // Reads the sorting value at the moment of the call, so a sorting chosen earlier through
        // loadEvents applies only if searchRepository stored it in sortingState.
        loadEvents(refresh, searchRepository.sortingState.value.currentSorting)
    }

    sealed interface UiState {
        data class Content(
            val title: String,
            val subtitle: String,
            val description: String?,
            val imageUrl: String?,
            val eventsTitle: String,
            val trendingEventsTitle: String,
            val trendingEvents: List<TallaLorInfo>,
            val entityCategory: Category,
            val entityCountrySlug: String?,
            val entityCityName: String?,
            val entityPeriod: String?,
            val filters: List<FilterOption>,
            val filtersCaption: String,
        ) : UiState

        /**
         * Holds the exception caught by SearchScreen's loading effect, and the screen passes it to
         * ErrorState as shown.
         */
        data class Error(val error: Exception) : UiState
        data object Uninitialised : UiState
        data object Empty : UiState
    }
}
