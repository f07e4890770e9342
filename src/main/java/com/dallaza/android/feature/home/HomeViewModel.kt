/*
 * Holds the home screen's feed state and the state of its location card, and stores in
 * SharedPreferences the source of the card's city. On construction, restoreLocationCard reads the
 * saved source. A live source is retried with stored coordinates when location services and
 * fine-location permission are both available, and otherwise falls back to the IP path. A
 * user-chosen city is shown straight from prefs. requestLocation looks up a nearby city on the IO
 * dispatcher, saves the source and city, then publishes the city name to locationCardState.
 */
package com.dallaza.android.feature.home

import analytics.Orwell
import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import citydomain.GetCity
import citydomain.GetNearbyCity
import com.dallaza.android.core.model.city.City
import com.dallaza.android.feature.cityvenue.city.usecase.GetCityImpl
import com.dallaza.android.feature.home.usecases.GetNearbyCityImpl
import discovery.DiscoveryFeed
import discoveryfeed.DiscoveryFeedImpl
import dispatchers.CoroutineDispatchers
import geo.Coordinates
import homefeed.HomeFeedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import location.LocationAdapter
import logging.Logger

class HomeViewModel(
    discoveryFeed: DiscoveryFeedImpl,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val locationAdapter: LocationAdapter,
    private val prefs: SharedPreferences,
    getCity: GetCityImpl,
    getNearbyCity: GetNearbyCityImpl,
    private val logger: Logger,
    private val orwell: Orwell,
) : ViewModel() {
    /**
     * The use cases are widened from their injected implementations to their domain interfaces.
     */
    private val discoveryFeed: DiscoveryFeed = discoveryFeed
    private val getCity: GetCity = getCity
    private val getNearbyCity: GetNearbyCity = getNearbyCity
    /**
     * Starts at HomeFeedState(0) and is exposed read-only through feedState.
     */
    private val feedStateFlow: MutableStateFlow<HomeFeedState> =
        MutableStateFlow(HomeFeedState(0))
    val feedState: StateFlow<HomeFeedState> = feedStateFlow
    private val locationCardStateFlow: MutableStateFlow<LocationCardState> =
        MutableStateFlow(LocationCardState())
    val locationCardState: StateFlow<LocationCardState> = locationCardStateFlow

    /**
     * Runs in the constructor, so a nearby-city lookup may already be in flight when the UI first
     * collects locationCardState.
     */
    init {
        restoreLocationCard()
    }

    /**
     * Maps the Int card state to the string stored under LOCATION_CARD_STATE_KEY. For example,
     * LOCATION_PROVIDED_BY_IP (3) is stored as "LOCATION_PROVIDED_BY_IP". Any other Int throws
     * NullPointerException inside the edit block, before any value is put. A null city puts null
     * for its name and id, and SharedPreferences treats that as removing those keys.
     */
    private fun saveLocationCard(cardState: Int, city: City?) {
        prefs.edit {
            val state = when (cardState) {
                LOCATION_PROVIDED_LIVE -> CARD_STATE_LOCATION_PROVIDED_LIVE
                NO_LOCATION_PROVIDED -> CARD_STATE_NO_LOCATION_PROVIDED
                LOCATION_PROVIDED_BY_IP -> CARD_STATE_LOCATION_PROVIDED_BY_IP
                LOCATION_PROVIDED_BY_USER -> CARD_STATE_LOCATION_PROVIDED_BY_USER
                else -> throw NullPointerException()
            }
            putString(LOCATION_CARD_STATE_KEY, state)
            putString(CITY_NAME_KEY, city?.name)
            putString(CITY_ID_KEY, city?.id)
            apply()
        }
    }

    /**
     * Only latitude and longitude reach getNearbyCity; useIpLocation decides which source is
     * saved. For example, requestLocation(useIpLocation = true) calls getNearbyCity(null, null)
     * and saves LOCATION_PROVIDED_BY_IP.
     */
    fun requestLocation(latitude: Double? = null, longitude: Double? = null, useIpLocation: Boolean = false) {
        viewModelScope.launch(coroutineDispatchers.io) {
            val city = getNearbyCity(latitude, longitude)
            saveLocationCard(
                if (useIpLocation) LOCATION_PROVIDED_BY_IP else LOCATION_PROVIDED_LIVE,
                city,
            )
            // Replaces the whole card state, so any icon or label set from a user-chosen city is
            // reset to null. A null city leaves the card without a name.
            locationCardStateFlow.value = LocationCardState(cityName = city?.name)
        }
    }

    @Suppress("ComplexCondition")
    fun restoreLocationCard() {
        // A missing key defaults to the no-location string, so a first launch takes the
        // useIpLocation path. A stored string that matches no branch leaves the card unchanged.
        prefs.getString(LOCATION_CARD_STATE_KEY, CARD_STATE_NO_LOCATION_PROVIDED)?.let {
            when (it) {
                CARD_STATE_LOCATION_PROVIDED_LIVE -> {
                    // Both location services and fine-location permission are needed; if either is
                    // missing, the live state falls back to an IP lookup.
                    if (locationAdapter.hasLocationServices() &&
                        ContextCompat.checkSelfPermission(locationAdapter.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Uses the coordinates last stored in prefs rather than a fresh fix, so if
                        // none were stored this requests (0.0, 0.0).
                        val coordinates = getUserCoordinates()
                        requestLocation(coordinates.latitude, coordinates.longitude)
                    } else {
                        requestLocation(useIpLocation = true)
                    }
                }
                CARD_STATE_NO_LOCATION_PROVIDED, CARD_STATE_LOCATION_PROVIDED_BY_IP -> requestLocation(useIpLocation = true)
                // A user-chosen city makes no lookup: the card shows the saved name with its own
                // icon and label resources.
                CARD_STATE_LOCATION_PROVIDED_BY_USER -> {
                    locationCardStateFlow.value = LocationCardState(
                        cityName = prefs.getString(CITY_NAME_KEY, null),
                        icon = 2131231090,
                        label = 2132018621,
                    )
                }
            }
        }
    }

    /**
     * Stored floats are widened to Double, and each missing key gives 0.0.
     */
    fun getUserCoordinates(): Coordinates {
        return prefs.run {
            Coordinates(getFloat(USER_COORDS_LAT_PREF_KEY, 0f).toDouble(), getFloat(USER_COORDS_LNG_PREF_KEY, 0f).toDouble())
        }
    }

    /**
     * UI state of the location card.
     *
     * @property cityName User city name.
     */
    data class LocationCardState(
        val cityName: String? = null,
        val icon: Int? = null,
        val label: Int? = null,
        val coordinates: Coordinates? = null,
    )

    /**
     * The Int states are only inputs to saveLocationCard; the string forms are what gets stored
     * and matched in restoreLocationCard.
     */
    private companion object {
        // Card states as passed to saveLocationCard
        const val NO_LOCATION_PROVIDED = 1
        const val LOCATION_PROVIDED_BY_USER = 2
        const val LOCATION_PROVIDED_BY_IP = 3
        const val LOCATION_PROVIDED_LIVE = 4

        const val CARD_STATE_NO_LOCATION_PROVIDED = "NO_LOCATION_PROVIDED"
        const val CARD_STATE_LOCATION_PROVIDED_BY_USER = "LOCATION_PROVIDED_BY_USER"
        const val CARD_STATE_LOCATION_PROVIDED_BY_IP = "LOCATION_PROVIDED_BY_IP"
        const val CARD_STATE_LOCATION_PROVIDED_LIVE = "LOCATION_PROVIDED_LIVE"

        /**
         * Preference keys for the saved card source, city and last user coordinates.
         */
        const val LOCATION_CARD_STATE_KEY = "location_card_state"
        const val CITY_NAME_KEY = "city_name"
        const val CITY_ID_KEY = "city_id"
        const val USER_COORDS_LAT_PREF_KEY = "USER_COORDS_LAT_PREF_KEY"
        const val USER_COORDS_LNG_PREF_KEY = "USER_COORDS_LNG_PREF_KEY"
    }
}
