/*
 * Describes a GraphQL query for the viewer's listings, paged by a required count with an optional
 * filter and sort order, and turns the reply into nested data classes. The Apollo runtime calls
 * document(), id() and name() to build the request, serializeVariables to write the variables
 * object, and adapter() to read the JSON reply into Data. rootField() supplies the compiled
 * selection tree from MyPastListingsSelections. Data follows the query text: viewer, then
 * myListings, then edges, then node, and each node carries its __typename plus the
 * MyListingItemFields fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ListingFilterInput
import app.graphql.ListingSortingInput
import app.graphql.QueryFields
import app.graphql.selections2.ListingSelections4 as MyPastListingsSelections
import apollo.adapter.MyPastListingsQuery_ResponseAdapter
import apollo.fragment.MyListingItemFields
import apollo.type.adapter.ListingFilterInput_InputAdapter
import apollo.type.adapter.ListingSortingInput_InputAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * first is written on every call because the document declares it Int!, while filter and orderBy
 * default to Optional.Absent and are left out unless the caller sets them.
 */
data class MyPastListingsQuery(
    val first: Int,
    val filter: Optional<ListingFilterInput?> = Optional.Absent,
    val orderBy: Optional<List<ListingSortingInput>> = Optional.Absent,
) : Query<MyPastListingsQuery.Data> {
    companion object {
        const val OPERATION_ID = "5f7f60fab54ad54ae0343652d54937a1a79eb2b6810bc02e6b23ab88164998f8"
        const val OPERATION_NAME = "MyPastListings"
    }

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    /**
     * The query text, the response adapter and the Data classes must change together, since the
     * adapter reads exactly the fields selected here, such as the __typename that fills Node.
     */
    override fun document(): String =
        "query MyPastListings(${'$'}first: Int!, ${'$'}filter: ListingFilterInput, ${'$'}orderBy: [ListingSortingInput!]) { viewer { myListings(first: ${'$'}first, filter: ${'$'}filter, orderBy: ${'$'}orderBy) { edges { node { __typename ...MyListingItemFields } } } } }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment MyListingItemFields on Listing { id hash status numberOfTicketsInListing numberOfTicketsStillForSale event { __typename name location { name } ...EventDateInfo imageUrl } eventType { title } }"

    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = MyPastListingsQuery_ResponseAdapter.Data.obj(false)

    // Optional variables are only written when present.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, this.first)
        if (filter is Optional.Present) {
            writer.name("filter")
            // The adapter is nullable, so Optional.Present(null) writes "filter": null, which
            // differs from Absent, where no key is written at all.
            ListingFilterInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, this.filter)
        }
        if (orderBy is Optional.Present) {
            writer.name("orderBy")
            // The list adapter has no nullable step, so a present orderBy must hold a real list of
            // non-null sort inputs.
            ListingSortingInput_InputAdapter.obj(false).list().present().toJson(writer, customScalarAdapters, this.orderBy)
        }
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = CompiledField("data", QueryFields.type,null,emptyList(), emptyList(), MyPastListingsSelections.viewerSelections)

    /**
     * viewer is the only nullable link in this chain; myListings, edges and node are all declared
     * non-null.
     */
    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    data class Viewer(
        val myListings: MyListings,
    )

    data class MyListings(
        val edges: List<Edge>,
    )

    data class Edge(
        val node: Node,
    )

    data class Node(
        val __typename: String,
        val myListingItemFields: MyListingItemFields,
    )
}
