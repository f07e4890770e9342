/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches one page of an event's
 * ticket types by node ID. serializeVariables turns the constructor values into the operation
 * variables. The response adapter decodes the reply into the nested Data, Node, OnEvent, Types and
 * Edge classes, where the PageInfo and EventType fragments carry the payload. Paging works by
 * cursor: the endCursor from one response's page info is passed as after in the next query.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import apollo.adapter.GetEventTypesQuery_ResponseAdapter
import apollo.fragment.EventType
import apollo.fragment.PageInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.EventConnectionSelections
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

/**
 * As a data class, two queries with equal id, first and after compare equal. after defaults to
 * Absent, which leaves the variable out of the request.
 */
data class GetEventTypesQuery(
    val id: ID,
    val first: Int,
    val after: Optional<String?> = Optional.Absent
) : Query<GetEventTypesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = GetEventTypesQuery_ResponseAdapter.Data.obj(false)

    /**
     * This is the root of the compiled selection tree under the Query type, with no alias,
     * arguments or conditions; its child selections come from the shared node-event selection set.
     */
    override fun rootField(): CompiledField = CompiledField(
        "data",
        QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        EventConnectionSelections.nodeEventSelections
    )

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, id)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        // When after is Absent, no after key is written, so the variable is unset and the first
        // page is asked for. Present(null) still writes after as a JSON null, and Present(cursor)
        // asks for the page that follows that cursor.
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
    }

    companion object {
        const val OPERATION_ID: String = "65e9894b9118e6a9a6c82dbf9470f7846b0d87a0778ddc99d825fec4c7f12a53"
        /**
         * This is a getter, not a stored constant, so the text is rebuilt on each read. The
         * escaped dollar signs keep $id, $first and $after as GraphQL variables, and every
         * fragment that the PageInfo and EventType spreads depend on is appended after the query.
         */
        private val OPERATION_DOCUMENT: String
            get() = "query GetEventTypes(\$id: ID!, \$first: Int!, \$after: String) { node(id: \$id) { __typename ... on Event { types(first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { node { __typename ...EventType } } } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Uri on Uri { url path trackingUrl }  fragment CallToAction on CallToAction { shouldOpenInExternalBrowser text uri { __typename ...Uri } }  fragment Notice on Notice { heading text callToActions { __typename ...CallToAction } }  fragment Money on Money { amount currency }  fragment OrganizerProduct on OrganizerProduct { id displayPrice { __typename ...Money } shop { organizerBrand { name logoUrl } } }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment EventType on EventType { id title slug availableTicketsCount soldTicketsCount evleZaCount startDate endDate isSellingBlocked isOngoing notices { __typename ...Notice } uri { trackingUrl } originalTicketPrice { __typename ...Money } lowestPrice { __typename ...Money } lowestSellingPrice { __typename ...Money } suggestedPrice { __typename ...Money } maximumAllowedPrice { __typename ...Money } isExpired organizerProduct { __typename ...OrganizerProduct } bundledTickets { __typename ...BundledTickets } seatingOptions { __typename ...SeatingOptions } uploadWarning { __typename ...EventTypeUploadWarning } eltaRio { isEnabled } }"

        const val OPERATION_NAME: String = "GetEventTypes"
    }

    data class Data(
        val node: Node?
    ) : Query.Data

    /**
     * onEvent is filled only when the node resolved by id is an Event, following the inline
     * fragment; for any other type it is null.
     */
    data class Node(
        val __typename: String,
        val onEvent: OnEvent?
    )

    data class OnEvent(
        val types: Types?
    )

    data class Types(
        val pageInfo: PageInfoNode,
        val edges: List<Edge>
    )

    data class Edge(
        val node: EventTypeNode
    )

    data class PageInfoNode(
        val __typename: String,
        val pageInfo: PageInfo
    ) {
        // The string form uses the schema's type name
        override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
    }

    data class EventTypeNode(
        val __typename: String,
        val eventType: EventType
    ) {
        // The string form uses the schema's type name
        override fun toString(): String = "Node1(__typename=$__typename, eventType=$eventType)"
    }
}
