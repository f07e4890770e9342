/*
 * Tracks the choice, saves the city with the current-location flag off, then reloads the stored
 * feed location so observers see it.
 */
package app.citypicker

import com.dallaza.android.core.model.id.ID

internal suspend fun FeedTopLocationBarViewModel.setSelectedCity(cityName: String, cityId: ID) {
    trackLocationSelection(cityName = cityName)
    feedLocationStore.sharedPreferences.edit()
        .putString("FEED_LOCATION_CITY_ID", cityId.raw)
        .putString("FEED_LOCATION_CITY_NAME", cityName)
        .putBoolean("FEED_LOCATION_CURRENT", false)
        .apply()
    feedLocationStore.mutableFeedLocation.value = feedLocationStore.loadFeedLocation()
}
