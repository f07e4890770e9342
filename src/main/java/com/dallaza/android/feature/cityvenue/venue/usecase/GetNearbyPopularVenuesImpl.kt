/*
 * Fetches popular nearby venues within a radius through a GraphQL query and maps each returned
 * location into a PopularVenue. Success carries the mapped list, and any exception raised during
 * the query or the mapping is returned as VenuesResult.Error instead of being thrown.
 */
package com.dallaza.android.feature.cityvenue.venue.usecase

import app.event.mapper.toCountry
import apollo.GetPopularLocationsQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import venues.PopularVenue
import venues.VenuesResult

class GetNearbyPopularVenuesImpl(
    private val dallaZa: DallaZaApi
) {
    suspend fun execute(radius: Int): VenuesResult {
        return try {
            val query = GetPopularLocationsQuery(radius)
            val response = dallaZa.query(query)
            // mapNotNull skips null entries in popularLocations, so the result can be shorter than
            // the response list.
            val venues = response.data.nearby.popularLocations.mapNotNull {
                it?.let { location ->
                    val venue = location.venueTileInfo
                    PopularVenue(
                        id = venue.id,
                        name = venue.name,
                        imageUrl = venue.image,
                        upcomingEvents = venue.amountOfActiveUpcomingEvents,
                        cityName = location.city.name,
                        country = location.country.country.toCountry()
                    )
                }
            }
            VenuesResult.Success(venues)
        } catch (e: Exception) {
            VenuesResult.Error(e)
        }
    }
}
