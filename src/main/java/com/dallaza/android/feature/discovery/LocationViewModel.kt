/*
 * Searches cities and turns the results or failures into ListItems for the location screen. search
 * runs SearchCityUseCase with a timeout through composeLoadingHandlers, for which this class
 * supplies isLoading and errors. Each outcome goes to buildItems, the only writer of locations. A
 * generation counter drops replies from searches that a newer one has replaced. Error rows carry a
 * retry that calls search again with the same query.
 */
package com.dallaza.android.feature.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.exception.ApolloNetworkException
import g.t.a.d
import java.util.concurrent.TimeUnit
import lib.app.common.analytics.Analytics
import lib.app.common.core.model.location.LocationModel
import lib.app.common.core.usecase.discovery.SetLocationUseCase
import lib.app.common.event.Event
import lib.app.common.feature.discovery.CurrentLocationAction
import lib.app.common.feature.discovery.LocationAction
import lib.app.common.feature.discovery.R
import lib.app.common.feature.location.domain.SearchCityUseCase
import lib.app.common.ui.list.ListItem
import lib.app.common.ui.list.LocationItem
import lib.app.common.ui.list.NetworkErrorItem
import lib.app.common.ui.list.NoResultsItem
import lib.app.common.ui.list.SpaceItem
import lib.app.common.ui.list.text.LocationText
import lib.app.common.ui.list.text.TextResource
import lib.app.common.ui.loading.ViewModelLoadingHandler
import lib.app.common.ui.viewmodel.BaseViewModel

class LocationViewModel(
    val searchCity: SearchCityUseCase,
    private val setLocation: SetLocationUseCase,
    private val analytics: Analytics
) :
    BaseViewModel(),
    ViewModelLoadingHandler {
    lateinit var permissionHandler: d

    private val isLoading = MutableLiveData<Boolean>()

    private val errorsEvent = MutableLiveData<Event<Throwable>>()
    /**
     * The same instance is returned on every call, so all callers share one stream.
     */
    override fun errors(): MutableLiveData<Event<Throwable>> {
        return errorsEvent
    }

    override fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    private val locations = MutableLiveData<List<ListItem>>()
    val locationsLiveData: LiveData<List<ListItem>> = locations

    private val retry = MutableLiveData<Event<Unit>>()
    val retryLiveData: LiveData<Event<Unit>> = retry

    /**
     * Each search call increments this, and a reply is applied only if no newer search started
     * since. Example: search("Par") gets 1 and search("Paris") gets 2, so a late reply for 1 is
     * ignored.
     */
    private var searchGeneration = 0

    private val navigation = MutableLiveData<Event<Unit>>()
    val navigationLiveData: LiveData<Event<Unit>> = navigation

    fun search(query: String) {
        // If the search emits nothing within 30 s, the app's network timeout, it fails with a
        // timeout, which is shown through the generic-error branch.
        val generation = ++searchGeneration
        // Earlier subscriptions aren't disposed when a new search starts; their callbacks still
        // run and are filtered by generation.
        disposables.add(
            searchCity.execute(query)
                .toObservable()
                .timeout(30, TimeUnit.SECONDS)
                .composeLoadingHandlers()
                .subscribe(
                    { searchResults ->
                        if (generation == searchGeneration) buildItems(searchResults)
                    },
                    { error ->
                        if (generation == searchGeneration) {
                            // ApolloNetworkException selects the network-error message and any
                            // other error selects the generic one. Both keep the query so the
                            // retry button can repeat it.
                            when (error) {
                                is ApolloNetworkException -> buildItems(searchQuery = query, networkError = true)
                                else -> buildItems(searchQuery = query, genericError = true)
                            }
                            // Loading is cleared by hand only for the current search's failure, so
                            // a stale failure can't hide a newer search's loading state.
                            isLoading.value = false
                        }
                    }
                )
        )
    }

    /**
     * A null results means a non-list state: an error row, or the current-location row when no
     * flag is set. A non-null list, even an empty one, means search results. networkError wins if
     * both flags are set.
     */
    private fun buildItems(
        results: List<LocationModel>? = null,
        networkError: Boolean = false,
        genericError: Boolean = false,
        searchQuery: String? = null
    ) {
        val items = mutableListOf<ListItem>()
        if (results == null) {
            if (networkError) {
                // Shows a 128 spacer, then an error row whose button reruns the same query. If
                // searchQuery is null, the button does nothing.
                items += listOf(
                    SpaceItem("SPACE", 128),
                    NetworkErrorItem(
                        id = "NETWORK_ERROR",
                        title = TextResource(R.string.browse_network_error_title),
                        actionButtonText = TextResource(R.string.browse_error_action),
                        action = { searchQuery?.let { search(it) } }
                    )
                )
            } else if (genericError) {
                // Same layout as the network case with a different title. Both rows share the id
                // NETWORK_ERROR.
                items += listOf(
                    SpaceItem("SPACE", 128),
                    NetworkErrorItem(
                        id = "NETWORK_ERROR",
                        title = TextResource(R.string.browse_error_title),
                        actionButtonText = TextResource(R.string.browse_error_action),
                        action = { searchQuery?.let { search(it) } }
                    )
                )
            } else {
                // Reached only when results is null and neither flag is set.
                items += LocationItem(
                    id = "CURRENT_LOCATION",
                    title = TextResource(R.string.browse_location_current_location),
                    subtitle = null,
                    itemImageId = R.drawable.ic_nearby,
                    action = CurrentLocationAction(this)
                )
            }
        } else {
            // Each id embeds the model id, so id 42 gives LOCATION_42. LocationAction receives the
            // list being built, not a copy.
            items += results.map { locationModel ->
                LocationItem(
                    id = "LOCATION_${locationModel.id}",
                    title = LocationText(locationModel.name),
                    subtitle = LocationText(locationModel.country.countryName),
                    itemImageId = R.drawable.ic_buildings,
                    action = LocationAction(locationModel, this, items)
                )
            }
            // An empty list produced no rows above, so a spacer and a no-cities message are added
            // instead.
            if (results.isEmpty()) {
                items += listOf(
                    SpaceItem("SPACE", 128),
                    NoResultsItem(
                        id = "NO_RESULTS_MESSAGE",
                        title = TextResource(R.string.browse_location_no_cities_found),
                        isSearchQueryMessage = true,
                        titleTextAppearance = R.style.TextAppearance_MaterialSubtitle1
                    )
                )
            }
        }

        // Replaces the whole list in one assignment. Setting value must happen on the main thread.
        locations.value = items
    }
}
