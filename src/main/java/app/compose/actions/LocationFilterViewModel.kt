/*
 * Runs a city search behind a text filter and keeps its outcome in one SearchState value. Each
 * text change updates searchText and the loading flag at once, then emits the text into a shared
 * flow. A collector started in init debounces that flow and searches for non-empty queries on the
 * IO dispatcher. The search result replaces the city list or sets an error flag.
 */
package app.compose.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.browse2.SearchImpl
import app.factory.CoroutineDispatchers
import app.graphql.SearchType
import app.result5.SearchResult
import com.apollographql.apollo.exception.ApolloNetworkException
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.usecases.search.Search
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.time.debounce

internal class LocationFilterViewModel(
    private val cityRepository: SearchImpl,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Every write copies the current value, so fields that an update does not name keep their
     * previous contents.
     */
    private val searchState = MutableStateFlow(SearchState())

    /**
     * With no replay, only queries emitted after the init collector subscribes reach it.
     */
    private val searchQueries = MutableSharedFlow<String>()

    init {
        viewModelScope.launch {
            // A query is dropped if another arrives within 200 ms, so typing "p", "pa", "par"
            // quickly searches only "par".
            searchQueries.debounce(SEARCH_DELAY).collect {
                // Empty text needs no search here because onSearchTextChanged has already cleared
                // the results.
                if (it.isNotEmpty()) {
                    searchCities(it)
                }
            }
        }
    }

    fun onSearchTextChanged(text: String) {
        // Update UI instantly, by immediately updating state's searchText
        searchState.value = searchState.value.copy(searchText = text)

        // Update the loading state so the user sees that something is happening.
        if (text.isEmpty()) {
            // Clear results and loading state
            searchState.value = searchState.value.copy(cities = emptyList(), loading = false, errors = Errors.NONE)
        } else {
            // Loading turns on immediately, although the search itself only starts after the
            // debounce delay.
            searchState.value = searchState.value.copy(loading = true)
        }

        // Launch on main dispatcher to emit the latest event instantly
        viewModelScope.launch(dispatchers.main) {
            // Send the search query event for further processing.
            // This query will be handled by the flow with debouncing.
            searchQueries.emit(text)
        }
    }

    private suspend fun searchCities(searchText: String) {
        // The repository call runs on the IO dispatcher, and the state is then written back on the
        // collector's context.
        val result = withContext(dispatchers.io) {
            cityRepository.search(
                query = searchText,
                type = SearchType.CITY,
                first = MAX_RESULTS,
                after = null
            )
        }
        when (result) {
            is SearchResult.Success -> {
                val cities = mutableListOf<City>()
                // Only city results are kept, so the list can hold fewer than MAX_RESULTS entries
                // even when a full page comes back.
                result.results.forEach {
                    when (it) {
                        is Search.SearchResult.CitySearchResult -> {
                            cities.add(City(it.id, it.name, country = it.country))
                        }
                        else -> {
                            // Other result types are ignored
                        }
                    }
                }

                searchState.value = searchState.value.copy(cities = cities, loading = false, errors = Errors.NONE)
            }
            is SearchResult.Error -> {
                val searchErrors = when (result.cause) {
                    is ApolloNetworkException -> Errors.NETWORK
                    else -> Errors.OTHER
                }
                // Cities from an earlier success stay in the state, because this copy changes only
                // loading and errors.
                searchState.value = searchState.value.copy(loading = false, errors = searchErrors)
            }
		}
	}

    data class SearchState(
        val searchText: String = "",
        val cities: List<City> = emptyList(),
        val loading: Boolean = false,
        val errors: Errors = Errors.NONE
    )

    data class Errors(
        val isNetworkError: Boolean = false,
        val isOtherError: Boolean = false
    ) {
        companion object {
            val NONE = Errors()
            val NETWORK = Errors(isNetworkError = true)
            val OTHER = Errors(isOtherError = true)
        }
    }

    private companion object {
        /**
         * This is passed as the page size, and with after = null only the first page is requested.
         */
        const val MAX_RESULTS = 50
        val SEARCH_DELAY: Duration = Duration.ofMillis(200)
    }
}
