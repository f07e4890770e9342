/*
 * Loads the discoverable genre tags with a GraphQL query and maps each tag edge to a
 * SimplifiedGenreTag. Any exception thrown during the call or the mapping is returned as a failed
 * Result rather than thrown.
 */
package app.onboarding.usecase

import app.graphql.ProfileTypeEnum
import app.graphql.TagFilterInput
import app.search.filter.SimplifiedGenreTag
import apollo.GetSimplifiedGenreTagsQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi

class GetSimplifiedGenreTagsImpl  constructor(
    private val dallaZa: DallaZaApi
) {

    suspend fun execute(): Result<List<SimplifiedGenreTag>> {
        return try {
            // The filter keeps only discoverable tags whose profile type is GENRE.
            val query = GetSimplifiedGenreTagsQuery(
                filter = Optional.presentIfNotNull(
                    TagFilterInput(
                        discoverable = Optional.presentIfNotNull(true),
                        profileType = Optional.presentIfNotNull(ProfileTypeEnum.GENRE)
                    )
                )
            )

            // Errors surface as exceptions from this call, so they are returned through the catch
            // below.
            val response = dallaZa.queryOrThrow(query)

            // The follow flag comes from the server's data for each tag, unlike the favorites
            // loader, which always sets it to true.
            val tags = response.data.tags.edges.map { tagEdge ->
                SimplifiedGenreTag(
                    id = tagEdge.node.id,
                    name = tagEdge.node.name,
                    displayName = tagEdge.node.displayName,
                    isFollowedByViewer = tagEdge.node.isFollowedByViewer
                )
            }
            Result.success(tags)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
