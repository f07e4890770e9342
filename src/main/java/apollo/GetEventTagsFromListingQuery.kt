/*
 * Describes a GraphQL query that fetches a listing by its id and hash, then reads the first tag of
 * that listing's event with the ThemingTag fields. serializeVariables writes both required
 * variables, and Apollo sends them with either the document text or the operation id. The response
 * adapter turns the reply into the nested Data, Listing, Event, Tags, Edge and Node classes. The
 * path from listing to tag has no type condition, so every level below Data is non-null.
 */
package apollo

import apollo.adapter.GetEventTagsFromListingQuery_ResponseAdapter
import apollo.fragment.ThemingTag
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.ListingTagsSelections
import com.dallaza.android.data.adapters.IDAdapters

data class GetEventTagsFromListingQuery(
    val listingId: ID,
    val listingHash: String
) : Query<GetEventTagsFromListingQuery.Data> {

    companion object {
        const val OPERATION_ID: String = "7362d011c2423d615f2edce1ff613fb855ab2557f98504cdf2d1656d156b7037"
        const val OPERATION_NAME: String = "GetEventTagsFromListing"
    }

    /**
     * listing is the only nullable link in the chain, so a caller checks it once and can then walk
     * event, tags and edges directly.
     */
    data class Data(
        val listing: Listing?
    ) : Query.Data

    data class Listing(
        val event: Event
    )

    data class Event(
        val tags: Tags
    )

    data class Tags(
        val edges: List<Edge>
    )

    data class Edge(
        val node: Node
    )

    data class Node(
        val __typename: String,
        val themingTag: ThemingTag
    )

    override fun adapter(): Adapter<Data> = GetEventTagsFromListingQuery_ResponseAdapter.Data.obj(false)

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * tags(first: 1) leaves edges with zero or one entry, and the ThemingTag fragment supplies
     * name and theme for each tag node.
     */
    override fun document(): String =
        "query GetEventTagsFromListing(\$listingId: ID!, \$listingHash: String!) { listing(id: \$listingId, hash: \$listingHash) { event { tags(first: 1) { edges { node { __typename ...ThemingTag } } } } } }  fragment ThemingTag on Tag { name theme }"

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = QueryFields.type
        )
        .selections(selections = ListingTagsSelections.listingSelections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // These keys must match $listingId and $listingHash in the document, and both are declared
        // non-null there; the id goes through IDAdapters while the hash uses StringAdapter.
        writer.name("listingId")
        IDAdapters.toJson(writer, customScalarAdapters, listingId)
        writer.name("listingHash")
        StringAdapter.toJson(writer, customScalarAdapters, listingHash)
    }
}
