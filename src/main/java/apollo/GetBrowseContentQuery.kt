/*
 * Defines a GraphQL query that fetches a browse screen's categories, collections and genres, each
 * limited by its own optional "first" count. The query sends its variables through
 * serializeVariables and returns the text from document() and the identifier from id(). The
 * response adapter parses the reply into the nested Data classes. In those classes each list is a
 * connection of edges, and each edge wraps a node that holds its __typename and one fragment's
 * fields.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.BrowseSelections
import apollo.adapter.GetBrowseContentQuery_ResponseAdapter
import apollo.fragment.BrowseCategoryFields
import apollo.fragment.BrowseCollectionFields
import apollo.fragment.BrowseGenreFields
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Each limit defaults to Absent, which leaves that variable out of the request entirely, whereas
 * Optional.Present(null) sends an explicit null and Optional.Present(10) sends 10.
 */
data class GetBrowseContentQuery(
    val firstCategories: Optional<Int?> = Optional.Absent,
    val firstCollections: Optional<Int?> = Optional.Absent,
    val firstGenres: Optional<Int?> = Optional.Absent
) : Query<GetBrowseContentQuery.Data> {

    companion object {
        const val OPERATION_ID = "2b1d37b97d7142331a40464ad4094b56b6d889ef8a51a8c7b5b3ac314b5862e2"

        const val OPERATION_NAME = "GetBrowseContent"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = "query GetBrowseContent(${'$'}firstCategories: Int, ${'$'}firstCollections: Int, ${'$'}firstGenres: Int) { browse { categories(first: ${'$'}firstCategories) { edges { node { __typename ...BrowseCategoryFields } } } collections(first: ${'$'}firstCollections) { edges { node { __typename ...BrowseCollectionFields } } } genres(first: ${'$'}firstGenres) { edges { node { __typename ...BrowseGenreFields } } } } }  fragment BrowseCategoryFields on EnrichedEventCategory { id name slug coverImageUrl { url } }  fragment BrowseCollectionFields on Tag { id displayName slug assets { type url { url } } events(first: 1) { edges { node { id } } } }  fragment BrowseGenreFields on Tag { id displayName slug }"

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The three blocks are independent and run in this order, so with only firstGenres =
        // Present(5) the writer emits just the "firstGenres" name and 5. The Optional wrapper is
        // passed whole, and the present() adapter unwraps it before writing the nullable Int.
        if (firstCategories is Optional.Present) {
            writer.name("firstCategories")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, firstCategories)
        }

        if (firstCollections is Optional.Present) {
            writer.name("firstCollections")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, firstCollections)
        }

        if (firstGenres is Optional.Present) {
            writer.name("firstGenres")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, firstGenres)
        }
    }

    /**
     * Replies are read by the generated Data adapter for this operation, which builds the Data,
     * Browse and edge classes below.
     */
    override fun adapter(): Adapter<Data> = GetBrowseContentQuery_ResponseAdapter.Data.obj(false)

    /**
     * The root field is typed with QueryFields.type and takes its selection tree from
     * BrowseSelections.browseFields rather than from document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type
    )
        .selections(selections = BrowseSelections.browseFields)
        .build()

    data class Data(
        val browse: Browse
    ) : Query.Data

    data class Browse(
        val categories: Categories,
        val collections: Collections,
        val genres: Genres
    )

    data class Categories(
        val edges: List<Edge>
    )

    /**
     * Edge, Edge1 and Edge2 serve categories, collections and genres respectively, each with its
     * matching Node class carrying that list's fragment.
     */
    data class Edge(
        val node: Node
    )

    data class Node(
        val __typename: String,
        val browseCategoryFields: BrowseCategoryFields
    )

    data class Collections(
        val edges: List<Edge1>
    )

    data class Edge1(
        val node: Node1
    )

    data class Node1(
        val __typename: String,
        val browseCollectionFields: BrowseCollectionFields
    )

    data class Genres(
        val edges: List<Edge2>
    )

    data class Edge2(
        val node: Node2
    )

    data class Node2(
        val __typename: String,
        val browseGenreFields: BrowseGenreFields
    )
}
