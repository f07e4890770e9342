/*
 * Describes a GraphQL query that fetches the viewer's listings twice in one request: once with the
 * caller's page size, filter and sort order, and once under the alias pastListings with first
 * fixed at 1, filtered by pastFilter and asking only for each event's id. serializeVariables
 * always writes first and writes each optional variable only when it is Present, so absent ones
 * are left out of the variables JSON entirely. Responses are decoded by
 * MyListingsQuery_ResponseAdapter into the nested Data classes, where each main listing node keeps
 * its __typename and carries the MyListingItemFields fragment.
 */
package apollo

import app.graphql.ListingFilterInput
import app.graphql.ListingSortingInput
import app.graphql.QueryFields
import app.graphql.selections2.ViewerListingsSelections
import apollo.adapter.MyListingsQuery_ResponseAdapter
import apollo.fragment.MyListingItemFields
import apollo.type.adapter.ListingFilterInput_InputAdapter
import apollo.type.adapter.ListingSortingInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import java.io.IOException

data class MyListingsQuery(
    val first: Int,
    val filter: Optional<ListingFilterInput?> = Optional.absent(),
    val orderBy: Optional<List<ListingSortingInput>?> = Optional.absent(),
    val pastFilter: Optional<ListingFilterInput?> = Optional.absent(),
) : Query<MyListingsQuery.Data> {

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // first is declared as Int! in the document, so it is written on every call with no
        // presence check.
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        // Optional.absent() leaves the key out altogether, while Optional.present(null) sends an
        // explicit null; the nullable().present() chain unwraps the Present wrapper and then
        // allows a null value inside it.
        if (filter is Optional.Present) {
            writer.name("filter")
            ListingFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, filter)
        }
        if (orderBy is Optional.Present) {
            writer.name("orderBy")
            // The document declares orderBy as a nullable list of non-null sort inputs, which is
            // why list() is applied before nullable() and no per-item nullable is added.
            ListingSortingInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, orderBy)
        }
        if (pastFilter is Optional.Present) {
            writer.name("pastFilter")
            ListingFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, pastFilter)
        }
    }

    override fun adapter(): Adapter<Data> = MyListingsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(selections = ViewerListingsSelections.viewerSelections)
        .build()

    data class Data(val viewer: Viewer2?) : Query.Data

    /**
     * pastListings is an alias for a second myListings call in the same request; the document
     * fixes its first argument at 1 and applies pastFilter, not filter or orderBy.
     */
    data class Viewer2(val myListings: MyListingsConnection, val pastListings: PastListingsConnection) {
        override fun toString() = "Viewer(myListings=$myListings, pastListings=$pastListings)"
    }

    data class MyListingsConnection(val edges: List<Edge>) {
        override fun toString() = "MyListings(edges=$edges)"
    }

    data class Edge(val node: ListingNode)

    /**
     * __typename is selected next to the fragment spread in the document, and the listing's own
     * fields are read from myListingItemFields rather than from this class.
     */
    data class ListingNode(val __typename: String, val myListingItemFields: MyListingItemFields) {
        override fun toString() = "Node(__typename=$__typename, myListingItemFields=$myListingItemFields)"
    }

    data class PastListingsConnection(val edges: List<PastListingsEdge>) {
        override fun toString() = "PastListings(edges=$edges)"
    }

    data class PastListingsEdge(val node: EventNode) {
        override fun toString() = "Edge1(node=$node)"
    }

    data class EventNode(val event: Event2) {
        override fun toString() = "Node1(event=$event)"
    }

    data class Event2(val id: ID) {
        override fun toString() = "Event(id=$id)"
    }

    companion object {

        const val OPERATION_ID = "53916e8387182d71ef9d54d94be49c03e8d76031dd0521408bfb57e99756f4f2"

        val OPERATION_DOCUMENT: String
            get() = "query MyListings(\$first: Int!, \$filter: ListingFilterInput, \$orderBy: [ListingSortingInput!], \$pastFilter: ListingFilterInput) { viewer { myListings(first: \$first, filter: \$filter, orderBy: \$orderBy) { edges { node { __typename ...MyListingItemFields } } } pastListings: myListings(first: 1, filter: \$pastFilter) { edges { node { event { id } } } } } }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment MyListingItemFields on Listing { id hash status numberOfTicketsInListing numberOfTicketsStillForSale event { __typename name location { name } ...EventDateInfo imageUrl } eventType { title } }"

        const val OPERATION_NAME = "MyListings"
    }
}
