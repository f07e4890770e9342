/*
 * Fetches one city by ID with a GraphQL query and returns CityResult.Success with the mapped city,
 * or CityResult.Error for any exception.
 */
package com.dallaza.android.feature.cityvenue.city.usecase

import app.event.mapper.toCity
import apollo.GetCityQuery
import city.result.CityResult
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class GetCityImpl(private val dallaZa: DallaZaApi) {

    suspend fun getCity(id: ID): CityResult {
        return try {
            val query = GetCityQuery(id)
            val queryResponse = dallaZa.query(query)
            // A null node or a node that is not a city both throw CityDataNotFoundError, which the
            // catch below turns into Error.
            val cityData = queryResponse.data.node?.onCity ?: throw CityDataNotFoundError()

            CityResult.Success(cityData.toCity())
        } catch (error: Exception) {
            CityResult.Error(error)
        }
    }

    class CityDataNotFoundError : Exception()
}
