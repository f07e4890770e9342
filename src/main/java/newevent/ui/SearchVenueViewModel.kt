/*
 * Holds the venue search state for the screen and updates it from two sources, a popular-venues
 * use case and a debounced text search. Both publish one SearchVenueState through a
 * MutableStateFlow that is exposed read-only as state. search cancels any pending job, waits 250
 * ms, sets loading, runs the repository call on the IO dispatcher, and then maps the result to a
 * data state. fetchPopularVenues replaces the whole state instead of copying it.
 */
package newevent.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.browse2.SearchImpl
import app.factory.CoroutineDispatchers
import app.graphql.SearchType
import app.result5.SearchResult
import com.dallaza.android.core.usecases.search.Search.SearchResult.VenueSearchResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dallaza.android.feature.cityvenue.venue.usecase.GetNearbyPopularVenuesImpl as GetNearbyPopularVenues
import venues.VenuesResult

class SearchVenueViewModel(
    private val venueRepository: SearchImpl,
    private val popularVenuesUseCase: GetNearbyPopularVenues,
    private val dispatcherProvider: CoroutineDispatchers
) : ViewModel() {
    /**
     * Selects what the list shows: search hits, an explicit empty result for a non-empty query, or
     * popular venues.
     */
    sealed interface SearchVenueDataState {
        data class SearchResultsAvailable(val results: List<VenueSearchResult>) : SearchVenueDataState
        object NoResults : SearchVenueDataState
        data class PopularVenues(val results: List<VenueSearchResult>) : SearchVenueDataState
    }

    /**
     * The default value shows an empty search list with no loading and no error.
     */
    data class SearchVenueState(
        val dataState: SearchVenueDataState = SearchVenueDataState.SearchResultsAvailable(emptyList()),
        val loading: Boolean = false,
        val error: Exception? = null
    )

    private val mutableState = MutableStateFlow(SearchVenueState())
    val state: StateFlow<SearchVenueState> = mutableState

    /**
     * Keeps only the latest search alive; each call to search cancels and replaces it.
     */
    private var searchJob: Job? = null

    fun fetchPopularVenues() {
        viewModelScope.launch {
            mutableState.value = state.value.copy(loading = true)
            when (val popularVenuesResult = popularVenuesUseCase.execute(5)) {
                is VenuesResult.Error -> {
                    // Building a fresh state resets loading to false and drops any results shown
                    // earlier.
                    mutableState.value = SearchVenueState(error = popularVenuesResult.error)
                }
                is VenuesResult.Success -> {
                    // Copies only id, name, cityName and country into VenueSearchResult so popular
                    // venues render like search hits.
                    val popularVenuesSearchResults = popularVenuesResult.venues.map {
                        VenueSearchResult(
                            id = it.id,
                            name = it.name,
                            cityName = it.cityName,
                            country = it.country
                        )
                    }
                    mutableState.value = SearchVenueState(
                        dataState = SearchVenueDataState.PopularVenues(
                            results = popularVenuesSearchResults
                        )
                    )
                }
            }
        }
    }

    fun search(query: String) {
        // Cancelling before the delay debounces typing: if "a" then "ab" arrive within 250 ms,
        // only "ab" reaches the repository.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Debounce typing before hitting the search
            delay(250)

            mutableState.value = state.value.copy(loading = true)

            val result = withContext(dispatcherProvider.io) {
                venueRepository.search(query, SearchType.LOCATION, 50, null)
            }

            // Cleared before branching, so both success and error end with loading false.
            mutableState.value = state.value.copy(loading = false)

            when (result) {
                is SearchResult.Success -> {
                    val venues = result.results.filterIsInstance<VenueSearchResult>()
                    // An empty query with no venues yields SearchResultsAvailable(empty list)
                    // rather than NoResults, so no "no results" state is shown before typing.
                    val venueState = if (venues.isEmpty() && query.isNotEmpty()) {
                        SearchVenueDataState.NoResults
                    } else {
                        SearchVenueDataState.SearchResultsAvailable(venues)
                    }
                    mutableState.value = state.value.copy(dataState = venueState, error = null)
                }
                is SearchResult.Error -> {
                    // On error the previous dataState stays, so earlier results remain visible
                    // next to the error.
                    mutableState.value = state.value.copy(error = result.cause)
                }
            }
        }
    }
}
