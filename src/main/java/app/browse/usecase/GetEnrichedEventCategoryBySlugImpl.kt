/*
 * Fetches an event category by slug with a GraphQL query and maps it into an EnrichedEventCategory
 * wrapped in CategoryResult. execute runs the query and returns an Error when the category is
 * absent. Otherwise it builds the model, using mapToGenreTag for tags and toArtistTileInfo for
 * popular artists. Any exception thrown in the request or in the mapping is caught and returned as
 * CategoryResult.Error rather than propagated to the caller.
 */
package app.browse.usecase

import android.net.Uri
import app.listing2.EnrichedEventCategory
import app.search.filter.CategoryResult
import apollo.GetEnrichedEventCategoryBySlugQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import app.event.mapper.toArtistTileInfo
import app.listing2.GenreTag

class GetEnrichedEventCategoryBySlugImpl(private val dallaZa: DallaZaApi) {
    suspend fun execute(categorySlug: String): CategoryResult {
        return try {
            val query = GetEnrichedEventCategoryBySlugQuery(categorySlug)
            val response = dallaZa.query(query)

            // When the slug matches no category, the null is reported as
            // DallaZaDataNotPresentError instead of throwing.
            val data = response.data
                .eventCategoryBySlug
                ?: return CategoryResult.Error(DallaZaApi.DallaZaDataNotPresentError())

            CategoryResult.Success(
                EnrichedEventCategory(
                    id = data.id.raw,
                    title = data.title,
                    iconUrl = try {
                        // A missing icon gives a null icon, and any exception while parsing the
                        // URL also becomes null rather than failing the whole category.
                        data.iconUrl?.let { Uri.parse(it.url) }
                    } catch (e: Exception) {
                        null
                    },
                    coverImageUrl = try {
                        // The cover URL is always present in the response, but a parse exception
                        // still yields null here instead of an Error result.
                        Uri.parse(data.coverImageUrl.url)
                    } catch (e: Exception) {
                        null
                    },
                    genreTags = data.tags.edges.takeIf { it.isNotEmpty() }
                        ?.map { it.node.mapToGenreTag() } ?: emptyList(),
                    popularArtists = data.popularArtists.edges
                        .takeIf { it.isNotEmpty() }
                        ?.map { it.node.artistTileInfo.toArtistTileInfo() }
                        ?: emptyList()
                )
            )
        } catch (e: Exception) {
            CategoryResult.Error(e)
        }
    }
}

/**
 * A category's tag as a genre tag; the query carries only its id and names.
 */
private fun GetEnrichedEventCategoryBySlugQuery.TagNode.mapToGenreTag(): GenreTag = GenreTag(
    id = id,
    name = name,
    slug = slug,
    displayName = displayName,
    subtitle = null,
    type = null,
    theme = null,
    assets = null,
    highlightedEvents = null,
    artists = null,
    isHighlighted = false,
    selected = false,
    filterConfigs = emptyList(),
    isFollowedByViewer = false,
)
