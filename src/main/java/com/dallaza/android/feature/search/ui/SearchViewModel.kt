/*
 * Drives the search screen, publishing one State flow that holds recent history, trending events
 * or paged query results, along with loading and error flags. Typing calls search, which debounces
 * and queries on the io dispatcher. Scrolling calls loadMore, which appends the next page. A blank
 * query or a history change falls back to showDefaultContent. All three share loadJob, so starting
 * one cancels whatever load is running, and saveToHistory writes the chosen result to preferences
 * and hands the list back to the history store.
 */
package com.dallaza.android.feature.search.ui

import Fn.b_2
import account.UserManager
import analytics.Orwell
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.tracking.source.Search
import concurrency.CoroutineDispatchers
import filters.CategoryFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min
import searchapi.VenueSearchRepository.SearchResponse
import searchapi.VenueSearchRepository.SearchResult
import searchdata.VenueSearch
import suggestions.GetEventSuggestions
import ui.SearchHistoryItem
import ui.SearchHistoryStore

class SearchViewModel(
    private val orwell: Orwell,
    private val search: VenueSearch,
    private val getEventSuggestions: GetEventSuggestions,
    private val historyStore: SearchHistoryStore,
    userManager: UserManager,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Defaults to an empty trending list with no load or error running, which is what the screen
     * shows before any content arrives.
     */
    data class State(
        val dataState: DataState = DataState.TrendingEvents(emptyList()),
        val loading: Boolean = false,
        val error: Exception? = null,
    )

    /**
     * Each variant carries the list to render; only query results also carry the query and a page
     * token.
     */
    sealed interface DataState {
        data class EventHistory(val results: List<SearchResult>) : DataState
        data class TrendingEvents(val results: List<SearchResult>) : DataState
        /**
         * A null nextPageToken means no further page exists, so loadMore does nothing.
         */
        data class SearchResultsAvailable(
            val results: List<SearchResult>,
            val query: String,
            val nextPageToken: String?,
        ) : DataState
    }

    private var loadJob: Job? = null
    /**
     * Caches trending events after the first successful fetch, so later fallbacks skip the
     * network; a failed fetch leaves it null, so the next fallback tries again.
     */
    private var trendingEvents: List<SearchResult.Event>? = null
    /**
     * Holds the latest list pushed by historyStore.changes; it stays null until the first
     * emission.
     */
    private var lastResults: List<SearchResult>? = null

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState
    private val mutableCategoryFilter = MutableStateFlow(CategoryFilter.ALL)
    val categoryFilter: StateFlow<CategoryFilter> = mutableCategoryFilter

    private val disposables = b_2()
    /**
     * Login status is read on first use and then kept for the ViewModel's lifetime, so a later
     * login or logout is not seen here.
     */
    private val loggedIn = lazy { userManager.isLoggedIn() }

    init {
        historyStore.changes
            .subscribe(
                {
                    lastResults = it
                    // A history change replaces the screen only for logged-in users with non-empty
                    // history, as showDefaultContent would do anyway.
                    if (it.isNotEmpty() && loggedIn.value) {
                        showDefaultContent()
                    }
                },
                { }
            ).also(disposables::b)
    }

    fun search(query: String) {
        // Cancelling here, together with the delay below, debounces typing: a new keystroke within
        // 250 ms cancels the waiting job before any request is sent.
        loadJob?.cancel()

        if (query.isBlank()) {
            showDefaultContent()
            // Forces loading off, because the cancelled job may have set it true before it was
            // stopped.
            mutableState.value = state.value.copy(loading = false)
            return
        }

        loadJob = viewModelScope.launch(coroutineDispatchers.ui) {
            // debounce keystrokes before querying
            delay(250L)

            mutableState.value = state.value.copy(loading = true)
            val result = withContext(coroutineDispatchers.io) {
                search.search(query, cursor = null, nextPageToken = null)
            }
            // Loading is cleared before the result is checked, so both the success and error paths
            // end with loading false.
            mutableState.value = state.value.copy(loading = false)
            when (result) {
                is SearchResponse.Success -> {
                    val suggestionsAvailable = result.results.isNotEmpty()
                    val trigger = Search.SearchTrigger.Homepage

                    val resultState = DataState.SearchResultsAvailable(
                        results = result.results,
                        query = query,
                        nextPageToken = result.nextPageToken,
                    )
                    // A new query replaces the earlier results instead of adding to them, and
                    // clears any error left from before.
                    mutableState.value = state.value.copy(dataState = resultState, error = null)

                    if (!suggestionsAvailable) {
                        // Empty results are tracked as a no-results event in addition to the
                        // normal search event below.
                        Search.trackNoResults(orwell.tracking, trigger, query, categoryFilter.value)
                    }

                    Search.trackSearch(orwell.tracking, query, trigger, suggestionsAvailable, categoryFilter.value)
                }
                is SearchResponse.Error -> mutableState.value = state.value.copy(
                    error = result.exception
                )
            }
        }
    }

    fun loadMore() {
        val currentState = state.value.dataState
        // Paging works only while query results are shown; with history or trending on screen the
        // call returns at once.
        if (currentState !is DataState.SearchResultsAvailable) return

        val nextToken = currentState.nextPageToken ?: return
        // This also cancels a search that is still waiting out its debounce delay.
        loadJob?.cancel()

        loadJob = viewModelScope.launch(coroutineDispatchers.ui) {
            mutableState.value = state.value.copy(loading = true)
            val result = withContext(coroutineDispatchers.io) {
                search.search(currentState.query, cursor = null, nextPageToken = nextToken)
            }
            mutableState.value = state.value.copy(loading = false)
            when (result) {
                is SearchResponse.Success -> {
                    // Appends to the state captured when loadMore was called, e.g. 20 shown plus
                    // 20 fetched gives 40 along with the new token.
                    val resultState = currentState.copy(
                        results = currentState.results + result.results,
                        nextPageToken = result.nextPageToken,
                    )

                    mutableState.value = state.value.copy(dataState = resultState, error = null)
                    Search.trackSearch(
                        orwell.tracking,
                        currentState.query,
                        Search.SearchTrigger.Homepage,
                        result.results.isNotEmpty(),
                        categoryFilter.value
                    )
                }
                is SearchResponse.Error -> mutableState.value = state.value.copy(
                    error = result.exception
                )
            }
        }
    }

    fun showDefaultContent() {
        val results = lastResults.orEmpty()
        // The condition holds only when history is non-empty and the user is logged in; the whole
        // State is then replaced, which also clears loading and error.
        if (results.isNotEmpty() && (results.isEmpty() || loggedIn.value)) {
            mutableState.value = State(dataState = DataState.EventHistory(results))
            return
        }

        loadJob?.cancel()
        trendingEvents?.let { events ->
            mutableState.value = state.value.copy(
                dataState = DataState.TrendingEvents(events),
                loading = false
            )
            return
        }

        loadJob = viewModelScope.launch(coroutineDispatchers.ui) {
            when (
                val result = withContext(coroutineDispatchers.io) {
                    // The trending fetch runs only when no cached list exists, and its result
                    // fills the cache below.
                    getEventSuggestions.getTrendingEvents()
                }
            ) {
                is GetEventSuggestions.Result.Success -> {
                    trendingEvents = result.data
                    mutableState.value = state.value.copy(
                        dataState = DataState.TrendingEvents(result.data),
                        loading = false,
                        error = null
                    )
                }
                is GetEventSuggestions.Result.Failure -> {
                    // The error is stored but trendingEvents stays null, so the next fallback
                    // fetches again.
                    mutableState.value = state.value.copy(loading = false, error = result.failure)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        disposables.e()
    }

    fun saveToHistory(searchResult: SearchResult) {
        val preferences = historyStore.preferences
        // Matches by id, so saving a result already in history moves it to the front instead of
        // adding a second copy.
        val recentEventItems = historyStore.get()?.find { item ->
            item.id == searchResult.id
        }
        val newHistory = mutableListOf<SearchResult>()
        newHistory.addAll(historyStore.get() ?: emptyList())

        if (recentEventItems != null) {
            newHistory.remove(recentEventItems)
        }

        newHistory.add(0, searchResult)
        // Keeps at most five entries, newest first. For example, with history A,B,C,D,E, saving F
        // gives F,A,B,C,D, while saving C gives C,A,B,D,E.
        val truncatedHistory = newHistory.subList(0, min(newHistory.size, 5))

        try {
            // Each entry is stored as a type key plus its own JSON, so it can be read back as the
            // right subtype; results of any other type are left out of the stored JSON.
            preferences.edit()
                .putString(
                    "RECENT_EVENTS_HISTORY",
                    historyStore.historyAdapter.toJson(
                        truncatedHistory.mapNotNull { item ->
                            when (item) {
                                is SearchResult.Artist -> SearchHistoryItem("ARTIST_PREF_KEY", historyStore.artistAdapter.toJson(item))
                                is SearchResult.Venue -> SearchHistoryItem("VENUE_PREF_KEY", historyStore.venueAdapter.toJson(item))
                                is SearchResult.City -> SearchHistoryItem("CITY_PREF_KEY", historyStore.cityAdapter.toJson(item))
                                is SearchResult.Event -> SearchHistoryItem("EVENT_PREF_KEY", historyStore.eventAdapter.toJson(item))
                                else -> null
                            }
                        }
                    )
                )
                .apply()
        } catch (exception: Exception) {
            // If writing fails with an exception, the stored key is removed, so old history is not
            // kept next to a list that failed to save.
            preferences.edit()
                .remove("RECENT_EVENTS_HISTORY")
                .apply()
        }

        // Passes the truncated list, including any entries that were left out of the stored JSON,
        // to the history store.
        historyStore.accept(truncatedHistory)
    }
}
