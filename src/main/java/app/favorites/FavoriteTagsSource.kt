package app.favorites

import aa.h_2
import apollo.AddTagsToFavoritesMutation
import com.dallaza.android.data.api.DallaZaApi

class FavoriteTagsSource() : h_2 {
    // Holds the API used for mutations, or the list returned by b().
    @JvmField
    var payload: Any? = null

    constructor(dallaZa: DallaZaApi) : this() {
        payload = dallaZa
    }

    suspend fun addTagsToFavorites(ids: List<String>): Result<Unit> {
        return try {
            // If payload is not the API, the cast throws and the call returns a failure instead.
            val dallaZa = payload as DallaZaApi
            val mutation = AddTagsToFavoritesMutation(
                D5.q_2(ids)
            )
            dallaZa.mutationOrThrow(mutation)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override fun a(id: Long): Int {
        return -1
    }

    override fun d(): Int {
        return 1
    }

    override fun c(position: Int): Long {
        return 0
    }

    /**
     * Position is ignored, and this throws ClassCastException when payload holds the API instead
     * of a list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(position: Long): List<Any?>? {
        return payload as List<Any?>?
    }
}
