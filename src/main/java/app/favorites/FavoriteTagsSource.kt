/*
 * Sends a list of IDs to the API as a favorites mutation and wraps the outcome in a Result. The
 * payload field also feeds b(), while a, c and d return fixed values (-1, 0 and 1) whatever their
 * argument.
 */
package app.favorites

import apollo.AddTagsToFavoritesMutation
import app.graphql.AddTagsToFavoritesInput
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import kotlin.coroutines.cancellation.CancellationException

class FavoriteTagsSource() {
    // Holds the API used for mutations, or the list returned by b().
    @JvmField
    var payload: Any? = null

    constructor(dallaZa: DallaZaApi) : this() {
        payload = dallaZa
    }

    suspend fun addTagsToFavorites(ids: List<ID>): Result<Unit> {
        return try {
            // A payload that is not a DallaZaApi makes this cast throw, and the catch below
            // returns that as a failure.
            val dallaZa = payload as DallaZaApi
            val mutation = AddTagsToFavoritesMutation(
                AddTagsToFavoritesInput(ids)
            )
            dallaZa.mutationOrThrow(mutation)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a failed
            // Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun a(id: Long): Int {
        return -1
    }

    fun d(): Int {
        return 1
    }

    fun c(position: Int): Long {
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    fun b(position: Long): List<Any?>? {
        return payload as List<Any?>?
    }
}
