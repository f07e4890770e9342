/*
 * Loads at most 30 followed locations from the API and maps them to venue tiles. Any exception is
 * returned as a failed Result rather than thrown.
 */
package app.account.usecase

import app.event.mapper.toFollowedVenues
import app.eventtickets.VenueTileInfo2 as Venue
import apollo.GetFollowedLocationsQuery
import com.dallaza.android.data.api.DallaZaApi

class GetFollowedVenuesImpl(
  private val api: DallaZaApi,
) {
  suspend fun execute(): Result<List<Venue>> {
    return try {
      // A null viewer counts as success with an empty list, not as an error.
      val viewer = (api.queryOrThrow(
        query = GetFollowedLocationsQuery(first = VENUES_TO_LOAD),
      ).data as GetFollowedLocationsQuery.Data).viewer ?: return Result.success(emptyList())
      Result.success(viewer.favoriteLocations.toFollowedVenues())
    } catch (e: Exception) {
      Result.failure(e)
    }
  }

  private companion object {
    const val VENUES_TO_LOAD = 30
  }
}
