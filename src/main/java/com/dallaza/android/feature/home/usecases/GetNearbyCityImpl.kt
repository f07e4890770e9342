/*
 * Looks up the nearest city for a pair of coordinates through a GraphQL query and turns the nested
 * response into a City wrapped in a CityLookupResult. Every outcome except coroutine cancellation
 * becomes a result value, so callers branch on Success or Error instead of catching.
 */
package com.dallaza.android.feature.home.usecases

import apollo.GetNearbyCityQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.city.City
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import city.result.CityLookupResult

class GetNearbyCityImpl @Inject constructor(private val dallaZa: DallaZaApi) {

    /**
     * Never throws to the caller except on cancellation: every failure, including a missing city, comes back as
     * CityLookupResult.Error.
     */
    suspend operator fun invoke(latitude: Double?, longitude: Double?): CityLookupResult {
        return try {
            // Both coordinates are marked present even when null, so the query always carries the
            // user's position variables.
            val query = GetNearbyCityQuery(
                userLat = Optional.present(latitude),
                userLng = Optional.present(longitude),
            )
            // If the nearest city or its geo block is null, the elvis branch throws
            // NearbyCityDataNotFoundError, which the generic catch below turns into an Error
            // result.
            dallaZa.query(query)
                .data
                .nearby
                .nearestCity
                ?.cityGeo
                ?.let {
                    CityLookupResult.Success(
                        City(
                            id = it.id,
                            name = it.name,
                            latitude = it.geoInfo?.latitude,
                            longitude = it.geoInfo?.longitude,
                        )
                    )
                } ?: throw NearbyCityDataNotFoundError()
        } catch (e: CancellationException) {
            // Without this rethrow, the Exception catch below would turn a cancelled coroutine
            // into an Error result and hide the cancellation.
            throw e
        } catch (e: Exception) {
            CityLookupResult.Error(e)
        }
    }

    class NearbyCityDataNotFoundError : Exception()
}
