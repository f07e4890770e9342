/*
 * Fetches browse data in one query and maps its categories, collections and genres into a
 * BrowseContent. The three lists are requested with a page size of 20 each and mapped in response
 * order. Collections without events are dropped, and each remaining collection gets a cover picked
 * from its assets. Any exception raised while querying or mapping is returned as Result.failure
 * instead of propagating to the caller.
 */
package app.browse2

import app.graphql.AssetType
import apollo.GetBrowseContentQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi

class GetBrowseContentUseCase(
    private val dallaZa: DallaZaApi,
) {
    suspend fun execute(): Result<BrowseContent> =
        try {
            // The response's data is read directly, so the mapping below assumes the browse block
            // is present; each list holds at most 20 items.
            val browseQuery = dallaZa
                .queryOrThrow(
                    GetBrowseContentQuery(
                        categoryPageSize = Optional.present(20),
                        collectionPageSize = Optional.present(20),
                        genrePageSize = Optional.present(20),
                    ),
                ).data

            val browseData = browseQuery.browse

            // IDs are turned into strings and the cover URL is unwrapped through its value
            // property.
            val categories = browseData.categories.edges.map { edge ->
                val c = edge.node.browseCategoryFields
                BrowseCategory(
                    id = c.id.toString(),
                    name = c.name,
                    slug = c.slug,
                    coverImageUrl = c.coverImageUrl.value,
                )
            }

            // The filter runs before mapping, so if 20 collections come back and 3 have no event
            // edges, 17 BrowseCollection items remain.
            val collections = browseData.collections.edges
                .filter { edge ->
                    // Only include collections that have at least one event
                    edge.node.browseCollectionFields.events.edges.isNotEmpty()
                }
                .map { edge ->
                    val c = edge.node.browseCollectionFields
                    // Prefer the background image asset as cover, else the first asset
                    val coverImageUrl = (
                        c.assets.firstOrNull {
                            // With no asset of that type, the first asset of any type is used;
                            // with no assets at all, or a null url on the chosen asset, the cover
                            // is null.
                            it.type == AssetType.BACKGROUND_IMAGE
                        } ?: c.assets.firstOrNull()
                        )?.url?.value

                    BrowseCollection(
                        id = c.id.toString(),
                        name = c.displayName,
                        slug = c.slug,
                        coverImageUrl = coverImageUrl,
                    )
                }

            val genres = browseData.genres.edges.map { edge ->
                val g = edge.node.browseGenreFields
                BrowseGenre(
                    id = g.id.toString(),
                    name = g.displayName,
                    slug = g.slug,
                )
            }

            Result.success(
                BrowseContent(
                    categories = categories,
                    collections = collections,
                    genres = genres,
                ),
            )
        } catch (e: Exception) {
            // This catch also covers failures in the mapping above, not just the query.
            Result.failure(e)
        }
}
