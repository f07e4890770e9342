/*
 * Backs the city search in the location filter. Typed text updates searchState at once and is
 * pushed into queryEvents, whose debounced stream queries VenueSearchRepository and writes the
 * results back into the same state. citiesState holds recently used cities, read once from
 * SharedPreferences as JSON through a Moshi adapter for CityWrapper. The search subscription is
 * registered with autoDispose in init.
 */
package com.dallaza.android.ui.home

import Cl.BaseViewModel
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.dallaza.android.core.model.city.City
import em.ClearBehavior
import em.SearchErrors
import em.SearchState
import kotlinx.coroutines.flow.MutableStateFlow
import pc.EventRelay
import se.VenueSearchRepository
import xi.VenueSearch
import ze.CoroutineDispatchers
import java.util.concurrent.TimeUnit

class LocationFilterViewModel(
    search: VenueSearch,
    private val sharedPreferences: SharedPreferences,
    private val coroutineDispatchers: CoroutineDispatchers,
    moshi: Moshi,
) : BaseViewModel() {
    private val searchRepository: VenueSearchRepository = search

    val searchState = MutableStateFlow(SearchState())

    val citiesState = MutableStateFlow<List<City>>(emptyList())

    val queryEvents = EventRelay<String>()

    private val cityAdapter: JsonAdapter<CityWrapper> =
        moshi.adapter(CityWrapper::class.java)

    init {
        citiesState.value = loadRecentCities()
        autoDispose {
            // Only the last text after a 250 ms pause is searched, and repeats and blank text are
            // dropped. switchMap discards the results of an older query once a newer one starts.
            // For example, typing "Par" then "Pari" within 250 ms searches only "Pari".
            queryEvents
                .debounce(250, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter { it.isNotBlank() }
                .switchMap { text -> searchRepository.searchCities(text) }
                .subscribe { cities ->
                    searchState.value = searchState.value.copy(
                        cities = cities,
                        loading = false,
                        clearBehavior = ClearBehavior { clearSearch() },
                    )
                }
        }
    }

    /**
     * A missing preference, or JSON that parses to null, gives an empty list.
     */
    fun loadRecentCities(): List<City> =
        sharedPreferences
            .getString(
                "recent_cities_pref_key",
                null,
            )
            ?.let { json ->
                cityAdapter.fromJson(json)?.cities ?: emptyList()
            }
            ?: emptyList()

    fun clearSearch() {
        searchState.value = searchState.value.copy(
            searchText = "",
            cities = emptyList(),
            loading = false,
            clearBehavior = ClearBehavior(),
            errors = SearchErrors.NONE,
        )
    }

    fun onSearchTextChanged(text: String) {
        searchState.value = searchState.value.copy(searchText = text)
        // Empty text clears the results right away. It is still sent to queryEvents, but the blank
        // filter keeps it from being searched.
        if (text.isEmpty()) {
            searchState.value = searchState.value.copy(
                cities = emptyList(),
                loading = false,
                clearBehavior = ClearBehavior(),
            )
        } else {
            searchState.value = searchState.value.copy(
                loading = true,
                // Set a clear button
                clearBehavior = ClearBehavior(visible = true) { clearSearch() },
            )
        }
        queryEvents.accept(text)
    }

    /**
     * Gives the stored JSON its shape: an object holding a cities array.
     */
    data class CityWrapper(
        val cities: List<City>,
    )
}
