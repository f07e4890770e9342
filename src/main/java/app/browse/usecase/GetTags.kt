/*
 * Fetches up to 100 tags matching the highlight flag and entity type, and maps each to a GenreTag2
 * with no events, artists or filter configs. The outcome is returned as Result.success or
 * Result.failure; exceptions are never rethrown.
 */
package app.browse.usecase

import app.graphql.ProfileTypeEnum
import app.graphql.TagFilterInput
import app.listing2.EntityType
import app.listing2.GenreTag as GenreTag2
import app.listing2.TagAsset
import app.listing2.TagUrl
import apollo.GetTagsQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class GetTags(
    private val api: DallaZaApi
) {

    suspend fun fetchTags(onlyHighlighted: Boolean, tagType: EntityType?): Result<List<GenreTag2>> {
        return try {
            // Both fields are always sent as present; a null or any other EntityType sends a
            // present null type rather than leaving the field out.
            val filter = TagFilterInput(
                onlyHighlighted = Optional.present(onlyHighlighted),
                type = Optional.present(when (tagType) {
                    EntityType.GENRE -> ProfileTypeEnum.GENRE
                    EntityType.COLLECTION -> ProfileTypeEnum.COLLECTION
                    else -> null
                })
            )
            // Only this one query with first = 100 is made, so no further pages are requested.
            val tagsQuery = GetTagsQuery(first = 100, filter = Optional.present(filter))
            val tags = api.query(query = tagsQuery).data.tags.edges.map { it.node.genreTag }
            val result = tags.map {
                // Events, artists and filterConfigs are left empty and selected is false, so these
                // tags carry only the summary fields, unlike the ones GetTagBySlug builds.
                GenreTag2(
                    id = it.id,
                    name = it.name,
                    slug = it.slug,
                    displayName = it.displayName,
                    subtitle = it.subtitle,
                    type = it.type.name,
                    theme = it.theme?.name,
                    assets = it.assets.map { asset ->
                        TagAsset(
                            url = TagUrl(
                                url = asset.url.url,
                                path = asset.url.path
                            )
                        )
                    },
                    highlightedEvents = emptyList(),
                    artists = emptyList(),
                    isHighlighted = it.isHighlighted,
                    selected = false,
                    filterConfigs = emptyList(),
                    isFollowedByViewer = it.isFollowedByViewer
                )
            }
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
