/*
 * Tracks the selection, finds the nearby city on the IO dispatcher and, on success only, saves it
 * as the current-location city and republishes the feed location.
 */
package app.citypicker

import city.result.CityLookupResult
import kotlinx.coroutines.withContext

internal suspend fun FeedTopLocationBarViewModel.setCurrentLocation(latitude: Double, longitude: Double) {
    analytics.homeEvents.trackLocationSelectionUpdated("Current location")
    val result = withContext(dispatchers.io) {
        getNearbyCity.fetchNearbyCity(latitude, longitude)
    }
    (result as? CityLookupResult.Success)?.city?.let { city ->
        feedLocationStore.sharedPreferences.edit()
            .putString("FEED_LOCATION_CITY_ID", city.id.raw)
            .putString("FEED_LOCATION_CITY_NAME", city.name)
            .putBoolean("FEED_LOCATION_CURRENT", true)
            .apply()
        // apply updates the in-memory preferences at once, so this reload sees the new city.
        feedLocationStore.mutableFeedLocation.value = feedLocationStore.loadFeedLocation()
    }
}
