/*
 * Queries the viewer's preferred cities and returns them as city fragments inside a Result; any
 * exception becomes a failure.
 */
package city.usecase

import app.event.mapper.toCityFragment
import apollo.GetPreferredCitiesQuery
import com.dallaza.android.data.api.DallaZaApi

class GetPreferredCitiesImpl(
    private val dallaZaApi: DallaZaApi
) {
    suspend fun execute() = try {
        val query = GetPreferredCitiesQuery()

        val response = dallaZaApi.queryOrThrow(query)

        val viewerDTO = (response.data as GetPreferredCitiesQuery.Data).viewer

        Result.success(
            if (viewerDTO == null) {
                emptyList()
            } else {
                viewerDTO.preferredCities.edges.map { edges ->
                    edges.node.city.toCityFragment()
                }
            }
        )
    } catch (exception: Exception) {
        Result.failure(exception)
    }
}
