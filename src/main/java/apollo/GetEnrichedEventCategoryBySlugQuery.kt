/*
 * Fetches one event category by slug, with its first six tags and its first ten popular artists
 * plus paging info. The nested data classes mirror the response shape. adapter() hands JSON
 * parsing to the generated response adapter, which builds Data. serializeVariables writes the
 * single slug variable, document() supplies the query text, and rootField() describes the
 * selection tree from the query root type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import apollo.adapter.GetEnrichedEventCategoryBySlugQuery_ResponseAdapter
import apollo.fragment.ArtistTileInfo
import apollo.fragment.PageInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.ArtistQueries
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class GetEnrichedEventCategoryBySlugQuery(val slug: String) : Query<GetEnrichedEventCategoryBySlugQuery.Data> {
    data class Data(
        val eventCategoryBySlug: EventCategoryBySlug?,
    ) : Query.Data

    /**
     * Only iconUrl is nullable here, so cover image, tags and popularArtists are expected whenever
     * a category is returned.
     */
    data class EventCategoryBySlug(
        val id: ID,
        val title: String,
        val iconUrl: IconUrl?,
        val coverImageUrl: CoverImageUrl,
        val tags: Tags,
        val popularArtists: PopularArtists,
    )

    data class IconUrl(val url: String)

    data class CoverImageUrl(val url: String)

    /**
     * toString prints Edge, Node, Edge1 and Node1 rather than the class names, so logged output
     * does not match the type names.
     */
    data class TagEdge(val node: TagNode) {
        override fun toString(): String = "Edge(node=" + node + ")"
    }

    data class TagNode(
        val id: ID,
        val displayName: String,
        val slug: String,
        val name: String,
    ) {
        override fun toString(): String =
            "Node(id=" + id + ", displayName=" + displayName + ", slug=" + slug + ", name=" + name + ")"
    }

    data class PopularArtistNode(
        val __typename: String,
        val artistTileInfo: ArtistTileInfo,
    ) {
        override fun toString(): String =
            "Node1(__typename=" + __typename + ", artistTileInfo=" + artistTileInfo + ")"
    }

    data class PopularArtists(
        val edges: List<PopularArtistEdge>,
        val pageInfo: PopularArtistsPageInfo,
    )

    data class PopularArtistEdge(val node: PopularArtistNode) {
        override fun toString(): String = "Edge1(node=" + node + ")"
    }

    /**
     * The wrapped PageInfo fragment carries hasNextPage and endCursor for the popular artists
     * list.
     */
    data class PopularArtistsPageInfo(
        val __typename: String,
        val pageInfo: PageInfo,
    ) {
        override fun toString(): String =
            "PageInfo(__typename=" + __typename + ", pageInfo=" + pageInfo + ")"
    }

    data class Tags(val edges: List<TagEdge>)

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = GetEnrichedEventCategoryBySlugQuery_ResponseAdapter.Data.obj(false, )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The name written here must match $slug in document(); withDefaultValues is not consulted
        // because slug is the only variable and is required.
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, slug)
    }

    /**
     * The root field is named data, with no alias and empty condition and argument lists; its
     * child selections come from ArtistQueries.eventCategoryFields.
     */
    override fun rootField(): CompiledField {
        return CompiledField(
            "data",
            QueryFields.type,
            null,
            emptyList(),
            emptyList(),
            ArtistQueries.eventCategoryFields,
        )
    }

    /**
     * The limits of 6 tags and 10 artists are fixed in the text; the escaped dollar signs keep
     * Kotlin from treating $slug as string interpolation.
     */
    override fun document(): String =
        "query GetEnrichedEventCategoryBySlug(\$slug: String!) { eventCategoryBySlug(slug: \$slug) { id title iconUrl { url } coverImageUrl { url } tags(first: 6) { edges { node { id displayName slug name } } } popularArtists(first: 10) { edges { node { __typename ...ArtistTileInfo } } pageInfo { __typename ...PageInfo } } } }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }  fragment PageInfo on PageInfo { hasNextPage endCursor }"

    companion object {
        const val OPERATION_NAME = "GetEnrichedEventCategoryBySlug"
        /**
         * Returned by id() as this operation's identifier, alongside OPERATION_NAME from name().
         */
        const val OPERATION_ID = "c147a98d34da88aa5147a382b958e2d94f408542db1eed7bb05e5eaf52e08bf9"
    }

    override fun name(): String = OPERATION_NAME
}
