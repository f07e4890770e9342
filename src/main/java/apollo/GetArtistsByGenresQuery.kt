/*
 * Builds the GraphQL query that fetches genre tags, each with a page of its artists, and decodes
 * the reply into the nested Data types. The operation name, document text and id come from
 * companion constants, and serializeVariables writes the three constructor values as variables.
 * The response adapter turns the JSON into Data. Data holds tags, tags hold edges, each edge holds
 * a node, and each node holds an artists wrapper carrying the ArtistConnection fragment.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.TagFilterInput
import app.graphql.selections2.ArtistConnectionSelections
import apollo.adapter.`GetArtistsByGenresQuery_ResponseAdapter$Data`
import apollo.fragment.ArtistConnection
import apollo.type.adapter.TagFilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

/**
 * first limits how many tag edges are requested and artists limits how many artists each tag
 * returns, matching $first and $artists in the document; filter is sent as $filter.
 */
data class GetArtistsByGenresQuery(
    val first: Int,
    val artists: Int,
    val filter: TagFilterInput
) : Query<GetArtistsByGenresQuery.Data> {

    override fun name() = OPERATION_NAME

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    /**
     * Parsing of the server reply is handed to the generated response adapter for Data.
     */
    override fun adapter(): Adapter<Data> =
        `GetArtistsByGenresQuery_ResponseAdapter$Data`.obj(false)

    /**
     * Describes the root "data" field on the query type, with its sub-selections taken from
     * tagsSelections.
     */
    override fun rootField() = CompiledField.Builder(
        name = "data",
        type = QueryFields.type
    )
        .selections(ArtistConnectionSelections.tagsSelections)
        .build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Each key written here must match a $-variable declared in OPERATION_DOCUMENT; the Ints
        // go through IntAdapter and the filter object through its own input adapter.
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("artists")
        IntAdapter.toJson(writer, customScalarAdapters, artists)
        writer.name("filter")
        TagFilterInput_InputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, filter)
    }

    data class Data(val tags: GenresTags) : Query.Data

    data class GenresTags(val edges: List<GenresEdge>) {
        /**
         * The text uses the schema field name Tags in place of the Kotlin class name.
         */
        override fun toString() = "Tags(edges=$edges)"
    }

    data class GenresEdge(val node: GenresNode) {
        override fun toString() = "Edge(node=$node)"
    }

    data class GenresNode(val id: ID, val name: String, val artists: GenresArtists) {
        override fun toString() = "Node(id=$id, name=$name, artists=$artists)"
    }

    /**
     * typename holds the __typename the server returns next to the ArtistConnection fragment
     * fields.
     */
    data class GenresArtists(
        val typename: String,
        val artistConnection: ArtistConnection
    ) {
        override fun toString() =
            "Artists(__typename=$typename, artistConnection=$artistConnection)"
    }

    companion object {
        const val OPERATION_ID =
            "4015fc3733942138697194a520fac35db8a2e449fe3d72db180134018c30f035"
        const val OPERATION_NAME = "GetArtistsByGenres"
        /**
         * This is read through a getter on each access. It must include the PageInfo fragment,
         * because ArtistConnection spreads it. Each artist avatar is requested as avatarUrl at
         * SMALL size under the alias avatar.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetArtistsByGenres(" +
                "\$first: Int!, \$artists: Int!, \$filter: TagFilterInput!" +
                ") { tags(first: \$first, filter: \$filter) { edges { node " +
                "{ id name artists(first: \$artists) " +
                "{ __typename ...ArtistConnection } } } } } " +
                " fragment PageInfo on PageInfo { hasNextPage endCursor } " +
                " fragment ArtistConnection on ArtistConnection " +
                "{ edges { node { id name avatar: avatarUrl(size: SMALL) " +
                "numberOfUpcomingEvents followerCount isFollowedByViewer } } " +
                "pageInfo { __typename ...PageInfo } }"
    }
}
