/*
 * Loads one page of the discovery feed. It builds inputs from the city, hub, cursor and location,
 * runs the query, and maps the discovery data to tiles. The tile titled "Connect Spotify" is
 * dropped when the dismiss store says not to show it. The result carries the tiles, the next-page
 * cursor and the nearest city. Any exception becomes a failed Result.
 */
package app.usecase

import app.event.mapper.toTileList
import app.graphql.GeolocationFilterInput
import analytics.AnalyticsSource as PromptPlacement
import app.search.filter.FeedBlockResult
import app.search.filter.FilterQuery
import spotify.SpotifyConnectDismissStore
import apollo.DiscoveryFeedQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import kotlin.Result

class DiscoveryFeedImpl(
  private val dallaza: DallaZaApi,
  private val spotifyStore: SpotifyConnectDismissStore
) {

  suspend fun loadPage(
    cityId: ID?,
    feedId: ID?,
    location: FilterQuery.GeoQuery,
    afterCursor: String?
    ): Result<FeedBlockResult> {
    return try {
      val latitude = location.latitude
      val longitude = location.longitude
      // The geolocation filter needs both coordinates
      val geolocationInput = if (latitude != null && longitude != null) {
        GeolocationFilterInput(latitude, longitude, location.radius)
      } else null

        // cityId is always sent as present, even when null. The cursor, hub and geolocation are
        // omitted when they are null.
        val response = dallaza.query(
          DiscoveryFeedQuery(
            cityId = Optional.Present(cityId),
            after = Optional.presentIfNotNull(afterCursor),
            hubId = Optional.presentIfNotNull(feedId),
            geolocationFilter = Optional.presentIfNotNull(geolocationInput)
          ))

        // Null data throws here, and the catch turns it into a failure.
        val data = response.data!!

        val tiles = data.discovery.toTileList()
              .filter { tile ->
                if (tile.title == "Connect Spotify") {
                  spotifyStore.shouldShowPrompt(PromptPlacement.Feed)
                } else true
              }


        // nextPageToken holds the end cursor only while hasNextPage is true, so a null token marks
        // the last page. A nearest city without geoInfo keeps null coordinates.
        Result.success(FeedBlockResult(
          blocks = tiles,
          nextPageToken = data.discovery
            .feed.pageInfo.pageInfo
            .takeIf { it.hasNextPage }
            ?.endCursor,
          nearestCity = data.discovery.nearestCity?.cityGeo?.let {
            City(
              id = it.id,
              name = it.name,
              latitude = it.geoInfo?.latitude,
              longitude = it.geoInfo?.longitude)
          }))

  }   catch (e: Exception) {
    Result.failure(e)
    }
  }
}
