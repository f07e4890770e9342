/*
 * Runs a search query through the API and turns the response into one result list plus a paging
 * cursor. search sends the general search query and maps each edge by whichever result variant it
 * carries. searchEventIncludingUnverified sends the events-only query and maps every usable edge
 * to an event result. Both return a cursor only when a further page exists and echo the query
 * string back, so a caller passes nextPageToken as after to fetch the next page. Any exception
 * thrown while querying or mapping becomes SearchResult.Error instead of propagating.
 */
package app.browse2

import app.event.mapper.toCountry
import app.graphql.SearchType
import app.result5.SearchResult
import apollo.SearchEventsQuery
import apollo.SearchQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.usecases.search.Search
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class SearchImpl(
  private val api: DallaZaApi,
) {

  suspend fun search(
    query: String,
    type: SearchType?,
    first: Int,
    after: String?,
  ): SearchResult =
    try {
      // presentIfNotNull leaves a null type or after out of the request variables, so a first page
      // is requested with no cursor; first is non-null, so it is always sent.
      api.query(
        query = SearchQuery(
          query = query,
          first = Optional.presentIfNotNull(first),
          type = Optional.presentIfNotNull(type),
          after = Optional.presentIfNotNull(after),
        ),
      ).data.search.searchFields.let { search ->
        SearchResult.Success(
          results = ArrayList(search.edges.mapNotNull {
            // A null node is dropped. The variant checks run in the order event, artist, location,
            // city, organizer, and the first non-null one decides the result type; a node that
            // matches none of them returns null and mapNotNull drops it.
            it.node?.let { result ->
              val eventResult = result.onEventResult
              if (eventResult != null) {
                return@let Search.SearchResult.EventSearchResult(
                  id = eventResult.eventResultItemFields.id,
                  name = eventResult.eventResultItemFields.name,
                  startDate = eventResult.eventResultItemFields.startDate,
                  endDate = eventResult.eventResultItemFields.endDate,
                  locationName = eventResult.eventResultItemFields.locationName,
                  cityName = eventResult.eventResultItemFields.cityName,
                  country = eventResult.eventResultItemFields.country.country.toCountry(),
                  isVerified = eventResult.eventResultItemFields.isVerified,
                  hasOngoingEventType = eventResult.eventResultItemFields.hasOngoingEventType,
                )
              }
              val artistResult = result.onArtistResult
              if (artistResult != null) {
                return@let Search.SearchResult.ArtistSearchResult(
                  id = artistResult.id,
                  name = artistResult.name,
                  avatar = artistResult.avatar,
                )
              }
              val locationResult = result.onLocationResult
              if (locationResult != null) {
                // Location results are returned as venue results.
                return@let Search.SearchResult.VenueSearchResult(
                  id = locationResult.id,
                  name = locationResult.name,
                  cityName = locationResult.cityName,
                  country = locationResult.country.country.toCountry(),
                )
              }
              val cityResult = result.onCityResult
              if (cityResult != null) {
                return@let Search.SearchResult.CitySearchResult(
                  id = cityResult.id,
                  name = cityResult.name,
                  slug = cityResult.slug,
                  country = cityResult.country.country.toCountry(),
                )
              }
              val organizerResult = result.onOrganizerResult
              if (organizerResult != null) {
                return@let Search.SearchResult.OrganizerSearchResult(
                  id = organizerResult.id,
                  logoUrl = organizerResult.logoUrl,
                  name = organizerResult.name,
                )
              }
              null
            }
          }),
          nextPageToken = search.pageInfo.pageInfo.let {
            // When hasNextPage is false the token is null even if endCursor is set, which tells
            // the caller there is nothing more to load.
            if (it.hasNextPage) it.endCursor else null
          },
          query = query,
        )
      }
    } catch (e: Exception) {
      // Any exception from the query or from mapping any edge ends here, so the whole page becomes
      // Error rather than just the one edge failing.
      SearchResult.Error(e)
    }

  suspend fun searchEventIncludingUnverified(
    query: String,
    first: Int,
    after: String?,
  ): SearchResult =
    try {
      api.query(
        query = SearchEventsQuery(
          query = query,
          first = Optional.presentIfNotNull(first),
          after = Optional.presentIfNotNull(after),
        ),
      ).data.searchEvents.let { searchEvents ->
        SearchResult.Success(
          results = ArrayList(searchEvents.edges.mapNotNull {
            // The edge, its node and its event fields may each be null; a null at any level drops
            // that edge rather than failing the page.
            it?.node?.eventResultItemFields?.let { eventResultItemFields ->
              Search.SearchResult.EventSearchResult(
                id = eventResultItemFields.id,
                name = eventResultItemFields.name,
                startDate = eventResultItemFields.startDate,
                endDate = eventResultItemFields.endDate,
                locationName = eventResultItemFields.locationName,
                cityName = eventResultItemFields.cityName,
                country = eventResultItemFields.country.country.toCountry(),
                isVerified = eventResultItemFields.isVerified,
                hasOngoingEventType = eventResultItemFields.hasOngoingEventType,
              )
            }
          }),
          nextPageToken = searchEvents.pageInfo.pageInfo.let {
            if (it.hasNextPage) it.endCursor else null
          },
          query = query,
        )
      }
    } catch (e: Exception) {
      SearchResult.Error(e)
    }
}
