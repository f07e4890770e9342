package app.artist.usecase

import app.graphql.RemoveTagsFromFavoriteInput
import apollo.RemoveTagsFromFavoritesMutation
import artist.ArtistRepository
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class RemoveTagsFromFavoritesUseCase {

    // Holds either the repository or the API, depending on the constructor used
    private val dallaZa: Any

    /** The repository this follow use case was made with; the follow call goes through it. */
    val api: ArtistRepository get() = dallaZa as ArtistRepository

    constructor(repository: ArtistRepository) {
        dallaZa = repository
    }

    constructor(dallaZa: DallaZaApi) {
        this.dallaZa = dallaZa
    }

    /**
     * Any exception in this call is returned as a failure and not thrown.
     */
    suspend fun removeTags(tags: List<ID>): Result<Unit> {
        return try {
            val api = dallaZa as DallaZaApi
            val variables = RemoveTagsFromFavoriteInput(tags)
            api.mutationOrThrow(RemoveTagsFromFavoritesMutation(variables))
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
