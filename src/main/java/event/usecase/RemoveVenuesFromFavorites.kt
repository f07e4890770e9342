/*
 * Sends one mutation removing the given location IDs from favorites, turning any thrown exception
 * into Result.failure instead of letting it escape.
 */
package event.usecase

import app.graphql.RemoveLocationsFromFavoritesInput
import apollo.RemoveLocationsFromFavoritesMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class RemoveVenuesFromFavorites(
    private val dallaZaApi: DallaZaApi,
) {
    suspend fun removeVenues(ids: List<ID>): Result<Unit> {
        return try {
            val mutation = RemoveLocationsFromFavoritesMutation(RemoveLocationsFromFavoritesInput(ids))
            // The response body is ignored; completing without an exception is the only success
            // condition.
            dallaZaApi.mutationOrThrow(mutation)
            Result.success(Unit)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
