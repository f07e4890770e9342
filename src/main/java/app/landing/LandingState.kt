/*
 * Holds the landing screen's result: either a failure with its exception, or a success with the
 * country, nullable popular venue and event lists, and cities.
 */
package app.landing

import app.eventtickets.VenueTileInfo2 as VenueTileInfo
import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.event.Event

sealed class LandingState {
  data class Error(
    val error: Exception
  ) : LandingState()

  data class Success(
    val country: Country,
    val popularVenues: List<VenueTileInfo>?,
    val popularEvents: List<Event>?,
    val popularCities: ArrayList<*>,
  ) : LandingState()
}
