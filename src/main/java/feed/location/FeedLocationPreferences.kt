/*
 * Keeps the feed's selected city in SharedPreferences and exposes it as a StateFlow that is read
 * once when the object is built. A separate city override flow starts as null and is held only in
 * memory.
 */
package feed.location

import android.content.SharedPreferences
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FeedLocationPreferences(val sharedPreferences: SharedPreferences) {

    /**
     * The value is loaded from storage at construction, so later changes to the preferences reach
     * this flow only when it is assigned.
     */
    val mutableFeedLocation = MutableStateFlow(loadFeedLocation())
    val feedLocation = mutableFeedLocation.asStateFlow()

    private val mutableLocationOverride = MutableStateFlow<FeedLocation.City?>(null)
    val locationOverride = mutableLocationOverride

    fun loadFeedLocation(): FeedLocation? {
        // The id key alone decides whether a city exists. When it is present the name must be
        // stored too, or the non-null assertion throws.
        val city = if (sharedPreferences.contains(KEY_CITY_ID)) {
            FeedLocation.City(
                id = ID(sharedPreferences.getString(KEY_CITY_ID, null)!!),
                name = sharedPreferences.getString(KEY_CITY_NAME, null)!!
            )
        } else {
            null
        }

        // A stored city with no current-location flag defaults isCurrentLocation to false.
        return city?.run {
            FeedLocation(
                city = this,
                isCurrentLocation = sharedPreferences.getBoolean(KEY_IS_CURRENT, false)
            )
        }
    }

    data class FeedLocation(val city: City, val isCurrentLocation: Boolean) {

        data class City(val id: ID, val name: String)
    }

    internal companion object {
        private const val KEY_CITY_ID = "FEED_LOCATION_CITY_ID"
        private const val KEY_CITY_NAME = "FEED_LOCATION_CITY_NAME"
        private const val KEY_IS_CURRENT = "FEED_LOCATION_CURRENT"
    }
}
