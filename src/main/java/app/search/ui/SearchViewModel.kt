/*
 * Runs a debounced, paginated search and publishes its outcome as one State flow.
 * performPaginatedSearch pushes SearchParameters into a shared flow. The collector started in init
 * debounces these requests and hands them to runSearch, cancelling any search still running when a
 * newer request arrives. runSearch either falls back to emitDefaultResults for a blank query or
 * fetches a page on the IO dispatcher, appending it to earlier pages of the same query and type.
 * Tracking events are sent for completed and empty searches, and addToHistory keeps the five most
 * recent picked results.
 */
package app.search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.browse2.SearchImpl
import app.factory.CoroutineDispatchers
import app.result5.SearchResult as SearchOutcome
import app.search.history.RecentSearchResultsStore
import app.search.EventTypeOption
import app.search.ui.SearchRepository as SearchDefaults
import app.tracking2.TrackingSinks
import city.usecase.RemovePreferredCityImpl
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.tracking.source.Search
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(
    private val orwell: TrackingSinks,
    private val sessionStore: SearchImpl,
    private val historyStore: RecentSearchResultsStore,
    private val dispatchers: CoroutineDispatchers,
    private val searchDefaults: SearchDefaults,
    private val cityPreferences: RemovePreferredCityImpl,
) : ViewModel() {

    private val _state = MutableStateFlow(State())
    public val state: StateFlow<State> = _state

    private val pageSize = 20
    /**
     * Replay of one keeps the latest request, so a request emitted before the collector subscribes
     * is still delivered to it.
     */
    private val searchRequests = MutableSharedFlow<SearchParameters>(replay = 1)

    init {
        viewModelScope.launch(dispatchers.main) {
            searchQueryDebounceJob()
        }
    }

    /**
     * Requests settle for 500 ms before searching, and collectLatest cancels a running search when
     * a newer request arrives.
     */
    private suspend fun CoroutineScope.searchQueryDebounceJob() {
        searchRequests
            .debounce(500L)
            .collectLatest(::runSearch)
    }

    private suspend fun runSearch(parameters: SearchParameters) {
        // A query of only whitespace counts as blank: no search runs, and the defaults for the
        // chosen type are shown instead.
        if (parameters.query.trim().isEmpty()) {
            emitDefaultResults(parameters.searchEntityType)
            return
        }

        // The same query and type without a forced restart continues with the next page.
        val previousSearchData = state.value.dataState
        // Example: the state holds results for "jazz" of the events type with token "t2", and a
        // new request for "jazz" of the events type arrives without forceRestart. That request
        // keeps those results and asks for the page after "t2". Any difference in query or type
        // starts over from the first page.
        val (previousResults, nextPageToken) = if (previousSearchData is SearchContent.SearchResults &&
            !parameters.forceRestart &&
            parameters.query == previousSearchData.query &&
            parameters.searchEntityType == previousSearchData.searchEntityType
        ) {
            // A null token means every page is already loaded, so the request ends here without
            // touching loading or state.
            val nextToken = previousSearchData.nextPageToken ?: return
            previousSearchData.results to nextToken
        } else {
            emptyList<SearchResult>() to null
        }

        _state.value = state.value.copy(loading = true)
        val searchResult = withContext(dispatchers.io) {
            sessionStore.searchWithParametersResult(parameters, nextPageToken)
        }
        _state.value = state.value.copy(loading = false)

        when (searchResult) {
            is SearchOutcome.Error -> {
                _state.value = state.value.copy(error = searchResult.cause)
            }
            is SearchOutcome.Success -> {
                // Earlier pages come first, so new items are appended after them; entries of other
                // types in the result are dropped.
                val resultsList = previousResults + searchResult.results.filterIsInstance<SearchResult>()
                if (resultsList.isNotEmpty()) {
                    _state.value = state.value.copy(
                        dataState = SearchContent.SearchResults(
                            results = resultsList,
                            query = parameters.query,
                            nextPageToken = searchResult.nextPageToken,
                            searchEntityType = parameters.searchEntityType,
                            trigger = parameters.searchTrigger,
                        ),
                        error = null,
                    )
                } else {
                    // When no items remain, the content becomes Empty and a no-results event is
                    // tracked. A continued page always carries earlier results, so it never ends
                    // up here.
                    _state.value = state.value.copy(
                        dataState = SearchContent.Empty,
                        error = null,
                    )
                    Search.trackSearchNoResultsShown(
                        orwell.search,
                        parameters.searchTrigger,
                        parameters.query,
                        parameters.searchEntityType,
                    )
                }
                // The completed event reports whether this page's raw results were non-empty, not
                // the accumulated list, and it is sent for empty searches too.
                Search.trackSearchCompleted(
                    orwell.search,
                    parameters.query,
                    parameters.searchTrigger,
                    searchResult.results.isNotEmpty(),
                    parameters.searchEntityType,
                )
            }
        }
    }

    /**
     * Runs in its own coroutine, outside the debounce collector, so collectLatest does not cancel
     * it. Artists and organisers come from the stored history filtered to that result type; the
     * other types ask searchDefaults.
     */
    public fun emitDefaultResults(eventType: EventTypeOption) {
        viewModelScope.launch(dispatchers.main) {
            val defaults = when (eventType) {
                is EventTypeOption.EventsType -> {
                    searchDefaults.getRecentOrPopularEvents()
                }
                EventTypeOption.AllResultsType -> {
                    searchDefaults.getRecentOrPopularSearches()
                }
                EventTypeOption.ArtistsType -> historyStore.get()
                    .orEmpty()
                    .filterIsInstance<SearchResult.ArtistSearchResult>()
                    .takeIf { it.isNotEmpty() }
                    ?.let(SearchDefaults.SearchState::History)
                    ?: SearchDefaults.SearchState.Empty

                EventTypeOption.OrganiserType -> historyStore.get()
                    .orEmpty()
                    .filterIsInstance<SearchResult.OrganizerSearchResult>()
                    .takeIf { it.isNotEmpty() }
                    ?.let(SearchDefaults.SearchState::History)
                    ?: SearchDefaults.SearchState.Empty

                EventTypeOption.VenuesType -> searchDefaults.getRecentOrPopularVenues()
                EventTypeOption.CitiesType -> searchDefaults.getRecentOrPopularCities()
            }
            // The whole State is replaced, so loading and error are reset along with the content.
            if (defaults == SearchDefaults.SearchState.Empty) {
                _state.value = State(dataState = SearchContent.Empty)
            } else {
                _state.value = State(dataState = SearchContent.SearchDefaults(defaults))
            }
        }
    }

    public fun addToHistory(searchResult: SearchResult) {
        // Example: history [A, B, C, D, E] with C added gives [C, A, B, D, E]. Adding a new F
        // instead gives [F, A, B, C, D], dropping E. Earlier entries are matched by id.
        val previousItem = historyStore.get().orEmpty().find { it.id == searchResult.id }
        val allItems = mutableListOf<SearchResult>()
        allItems.addAll(historyStore.get().orEmpty())
        previousItem?.let { allItems.remove(it) }
        allItems.add(0, searchResult)
        // coerceAtMost keeps the bound valid when the history holds fewer than five items.
        val firstFive = allItems.subList(0, allItems.size.coerceAtMost(5))
        historyStore.saveHistory(firstFive)
        historyStore.accept(firstFive)
    }

    data class State(
        val dataState: SearchContent = SearchContent.Empty,
        val loading: Boolean = false,
        val error: Exception? = null,
    )

    sealed interface SearchContent {
        data object Empty : SearchContent
        data class SearchDefaults(val defaults: app.search.ui.SearchRepository.SearchState) : SearchContent
        data class SearchResults(
            val results: List<SearchResult>,
            val query: String,
            val nextPageToken: String?,
            val searchEntityType: EventTypeOption,
            val trigger: Search.SearchTrigger?,
        ) : SearchContent
    }

    public fun performPaginatedSearch(
        query: String,
        searchEntityType: EventTypeOption,
        searchTrigger: Search.SearchTrigger,
        forceRestart: Boolean,
    ) {
        viewModelScope.launch(dispatchers.main) {
            // Nothing runs until 500 ms pass with no newer request; forceRestart makes runSearch
            // ignore earlier pages.
            searchRequests.emit(SearchParameters(query, searchEntityType, searchTrigger, forceRestart))
        }
    }

    data class SearchParameters(
        val query: String,
        val searchEntityType: EventTypeOption,
        val searchTrigger: Search.SearchTrigger,
        val forceRestart: Boolean,
    )
}
