/*
 * Fetches one venue by ID with a GraphQL query and maps the node's location data to a venue,
 * returning VenueResult.Success or, on any exception, VenueResult.Error.
 */
package com.dallaza.android.feature.cityvenue.venue.usecase

import app.event.mapper.toVenue
import apollo.GetVenueQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import venues.VenueResult

class GetVenueImpl(private val dallaZa: DallaZaApi) {

    suspend fun getVenue(id: ID): VenueResult {
        return try {
            val query = GetVenueQuery(id)
            val queryResponse = dallaZa.query(query)
            // A null node or a node that is not a location throws VenueDataNotFoundError, which
            // ends up as Error.
            val locationData = queryResponse.data.node?.onLocation ?: throw VenueDataNotFoundError()

            VenueResult.Success(locationData.toVenue())
        } catch (error: Exception) {
            VenueResult.Error(error)
        }
    }

    class VenueDataNotFoundError : Exception()
}
