package app.search.ui

import app.factory.CoroutineDispatchers
import app.search.history.RecentSearchResultsStore
import city.result.CitiesResult
import city.usecase.GetNearbyPopularCitiesImpl
import city.usecase.GetPreferredCitiesImpl
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.usecases.search.Search
import kotlinx.coroutines.withContext
import com.dallaza.android.feature.cityvenue.venue.usecase.GetNearbyPopularVenuesImpl as GetNearbyPopularVenues
import venues.VenuesResult

/**
 * Each screen's lookup tries the recent-search history first, then a popular list, then Empty; the
 * popular lists for cities and venues are loaded once and reused across calls.
 */
class SearchRepository(
    val historyStore: RecentSearchResultsStore,
    val dispatchers: CoroutineDispatchers,
    val getNearbyPopularCities: GetNearbyPopularCitiesImpl,
    val getNearbyPopularVenues: GetNearbyPopularVenues,
    val getPreferredCities: GetPreferredCitiesImpl,
) {
    // Popular results are kept once loaded; a failed load leaves them absent so the next call retries.
    var cachedEventResults: Optional<List<Search.SearchResult.EventSearchResult>> =
        Optional.absent()

    var cachedVenueResults: Optional<List<Search.SearchResult.VenueSearchResult>> =
        Optional.absent()

    /**
     * Written by fetchCities. A successful load with no usable cities is stored as a present empty
     * list, which counts as loaded, so it is not fetched again.
     */
    var cachedCityResults: Optional<List<Search.SearchResult.CitySearchResult>> =
        Optional.absent()

    suspend fun getRecentOrPopularSearches(): SearchState {
        // History is read from the store on every call and is not cached here; a null and an empty
        // history both fall through to the popular list.
        val recentSearches = historyStore.get()
        if (recentSearches != null && recentSearches.isNotEmpty()) {
            // No filtering here, so this history may mix events, venues and cities, unlike the
            // per-kind methods below.
            return SearchState.History(recentSearches)
        }

        // fetchEvents returns cachedEventResults without loading anything, so this branch gives
        // Popular only if that field was set from outside this class.
        val popularEvents = fetchEvents().getOrNull()
        if (popularEvents != null && popularEvents.isNotEmpty()) {
            return SearchState.Popular(popularEvents)
        }

        return SearchState.Empty
    }

    suspend fun getRecentOrPopularCities(): SearchState {
        // The load runs on the io dispatcher, and getOrNull turns a failed result into null, which
        // leads to the popular-cities fallback.
        val preferredCities = withContext(dispatchers.io) {
            getPreferredCities.execute()
        }.getOrNull()

        return if (preferredCities != null && preferredCities.isNotEmpty()) {
            // Cities without a slug are dropped; for example, three preferred cities with one null
            // slug give History of two. If every city lacks a slug, this still returns History
            // with an empty list and does not fall back.
            val cities = preferredCities
                .mapNotNull { city ->
                    city.slug?.let { slug ->
                        Search.SearchResult.CitySearchResult(
                            id = city.id,
                            name = city.name,
                            slug = slug,
                            country = city.country,
                        )
                    }
                }
            SearchState.History(cities)
        } else {
            // Uses the same cache as fetchCities, so only the first call that reaches this branch
            // makes a request.
            val popularCities = fetchCities().getOrNull()
            if (popularCities != null && popularCities.isNotEmpty()) {
                SearchState.Popular(popularCities)
            } else {
                SearchState.Empty
            }
        }
    }

    suspend fun getRecentOrPopularVenues(): SearchState {
        val recentSearches = historyStore.get()
        // Only venue entries count; for example, a history holding two events and no venues falls
        // through to popular venues.
        val cachedVenueSearches = recentSearches
            ?.filterIsInstance<Search.SearchResult.VenueSearchResult>()
        if (cachedVenueSearches != null && cachedVenueSearches.isNotEmpty()) {
            return SearchState.History(cachedVenueSearches)
        }

        val popularVenues = fetchVenues().getOrNull()
        if (popularVenues != null && popularVenues.isNotEmpty()) {
            return SearchState.Popular(popularVenues)
        }

        return SearchState.Empty
    }

    suspend fun getRecentOrPopularEvents(): SearchState {
        val recentSearches = historyStore.get()
        val cachedEventSearches = recentSearches
            ?.filterIsInstance<Search.SearchResult.EventSearchResult>()
        if (cachedEventSearches != null && cachedEventSearches.isNotEmpty()) {
            return SearchState.History(cachedEventSearches)
        }

        val popularEvents = fetchEvents().getOrNull()
        if (popularEvents != null && popularEvents.isNotEmpty()) {
            return SearchState.Popular(popularEvents)
        }

        return SearchState.Empty
    }

    suspend fun fetchCities(): Optional<List<Search.SearchResult.CitySearchResult>> {
        // Any present value returns at once, including an empty list.
        if (cachedCityResults.getOrNull() != null) return cachedCityResults

        // The request runs on the io dispatcher, and the code after it resumes in the caller's
        // context.
        val result = withContext(dispatchers.io) {
            getNearbyPopularCities.execute(12)
        }

        when (result) {
            is CitiesResult.Success -> {
                // Uses the same slug rule as getRecentOrPopularCities, so cities without a slug
                // never reach the cache.
                val cityResults = result.cities.mapNotNull {
                    it.slug?.let { s ->
                        Search.SearchResult.CitySearchResult(
                            id = it.id,
                            name = it.name,
                            slug = s,
                            country = it.country,
                        )
                    }
                }
                cachedCityResults = Optional.present(cityResults)
            }

            is CitiesResult.Error -> {
                cachedCityResults = Optional.absent()
            }
        }
        return cachedCityResults
    }

    suspend fun fetchVenues(): Optional<List<Search.SearchResult.VenueSearchResult>> {
        if (cachedVenueResults.getOrNull() != null) {
            return cachedVenueResults
        }

        val result = withContext(dispatchers.io) {
            getNearbyPopularVenues.execute(12)
        }

        when (result) {
            is VenuesResult.Success -> {
                // Every venue is kept; unlike cities, there is no field whose absence drops an
                // entry.
                val venueResults = result.venues.map {
                    Search.SearchResult.VenueSearchResult(
                        id = it.id,
                        name = it.name,
                        cityName = it.cityName,
                        country = it.country,
                    )
                }
                cachedVenueResults = Optional.present(venueResults)
            }
            is VenuesResult.Error -> {
                cachedVenueResults = Optional.absent()
            }
        }
        return cachedVenueResults
    }

    suspend fun fetchEvents(): Optional<List<Search.SearchResult.EventSearchResult>> {
        // No use case serves popular events in this build: the event filters fall back to recent
        // searches only, and this stays absent.
        return cachedEventResults
    }

    sealed interface SearchState {
        /**
         * History and Popular tell the caller which source produced the list. Both hold the base
         * SearchResult type, which lets one list mix result kinds.
         */
        data class History(val results: List<Search.SearchResult>) : SearchState
        data class Popular(val results: List<Search.SearchResult>) : SearchState
        data object Empty : SearchState
    }
}
