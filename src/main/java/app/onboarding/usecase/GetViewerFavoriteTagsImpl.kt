/*
 * Fetches the viewer's favorite tags and returns them as SimplifiedGenreTags, each marked as
 * followed. Exceptions become a failed Result.
 */
package app.onboarding.usecase

import app.search.filter.SimplifiedGenreTag
import apollo.GetViewerFavoriteTagsQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class GetViewerFavoriteTagsImpl(
    private val dallaZa: DallaZaApi,
) {
    suspend fun execute(): Result<List<SimplifiedGenreTag>> {
        return try {
            val query = GetViewerFavoriteTagsQuery()

            val response = dallaZa.query(query)

            // A missing viewer, missing favorites or missing edges gives a successful empty list
            // rather than a failure.
            val userFavorites = response.data.viewer?.favoriteTags?.edges?.map { tagEdge ->
                SimplifiedGenreTag(
                    id = tagEdge.node.id,
                    name = tagEdge.node.name,
                    displayName = tagEdge.node.displayName,
                    isFollowedByViewer = true
                )
            } ?: emptyList()

            Result.success(userFavorites)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
