/*
 * Fetches up to a given number of popular nearby cities, maps each one to a city fragment, and
 * wraps the list, or any thrown exception, in a CitiesResult.
 */
package city.usecase

import app.event.mapper.toCityFragment
import apollo.GetNearbyPopularCitiesQuery
import city.result.CitiesResult
import com.dallaza.android.data.api.DallaZaApi

class GetNearbyPopularCitiesImpl(
    private val dallaZa: DallaZaApi
) {
    suspend fun execute(
        limit: Int
    ): CitiesResult {
        return try {
            // limit is sent as the query's first argument, so it caps how many cities the server
            // returns.
            val query = GetNearbyPopularCitiesQuery(first = limit)
            val response = dallaZa.queryOrThrow(query)

            val cities = (response.data as GetNearbyPopularCitiesQuery.Data)
                .nearby.popularCities
                .map {
                    citiesDTO ->
                    citiesDTO.city.toCityFragment()
                    }

            // The mapped list is copied into an ArrayList, keeping the server's order.
            CitiesResult.Success(ArrayList(cities))
        } catch (exception: Exception) {
            CitiesResult.Error(exception)
        }
    }
}
