/*
 * Holds the venue search screen's state. It stores a search service and a popular-locations
 * source, each narrowed from its constructor argument's type. It also keeps one State flow, which
 * starts with empty search results, loading false and no error.
 */
package com.dallaza.android.feature.newevent.ui

import androidx.lifecycle.ViewModel
import dispatchers.CoroutineDispatchers
import eventusecases.GetPopularLocations
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import locations.PopularLocationsSource
import venues.VenueSearchService
import venues.VenueSearchService.Result.Venue
import venuesearch.VenueSearch

class SearchVenueViewModel(
    search: VenueSearch,
    getPopularLocations: GetPopularLocations,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val search: VenueSearchService = search

    private val getPopularLocations: PopularLocationsSource = getPopularLocations

    /**
     * dataState defaults to SearchResultsAvailable with an empty list, not to Idle.
     */
    data class State(
        val dataState: VenueResults = VenueResults.SearchResultsAvailable(emptyList()),
        val loading: Boolean = false,
        val error: Exception? = null,
    )

    /**
     * PopularVenues and SearchResultsAvailable both carry venue lists, and the case records which
     * one filled them.
     */
    sealed interface VenueResults {
        object Idle : VenueResults
        data class PopularVenues(val results: List<Venue>) : VenueResults
        data class SearchResultsAvailable(val results: List<Venue>) : VenueResults
    }

    private val mutableState = MutableStateFlow(State())
    /**
     * This is the same instance as mutableState, typed as mutable, so holders can also write it.
     */
    val state: MutableStateFlow<State> = mutableState

    private var searchJob: Job? = null

}
