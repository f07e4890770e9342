/*
 * Defines a GraphQL query that looks up a node by ID and, when it is an Event, reads its date info
 * and one cursor-paginated page of its tickets. The query supplies its operation ID, name and
 * DOCUMENT text. serializeVariables writes the variables the text declares. The response adapter
 * parses the reply into Data, and the nested data classes mirror the shape of the selection set.
 */
package apollo

import apollo.adapter.GetTicketGroupForEventQuery_ResponseAdapter
import apollo.fragment.EventDateInfo
import apollo.fragment.Money
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import app.graphql.QueryFields
import app.graphql.selections2.EventQueryFields
import com.dallaza.android.data.adapters.IDAdapters

/**
 * The first page leaves after as Absent. To get the next page, pass Present(endCursor) from the
 * previous Tickets.pageInfo. The next page is only worth asking for while hasNextPage is true.
 */
data class GetTicketGroupForEventQuery(
    val eventId: ID,
    val first: Int,
    val after: Optional<String?> = Optional.Absent
) : Query<GetTicketGroupForEventQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetTicketGroupForEventQuery_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryFields.type)
        .selections(EventQueryFields.eventNodeSelections)
        .build()

    override fun document(): String = DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // eventId and first are always written because DOCUMENT declares them non-null (ID!,
        // Int!).
        writer.name("eventId")
        IDAdapters.toJson(writer, customScalarAdapters, eventId)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        // An Absent cursor leaves the "after" key out entirely, while Present(null) writes an
        // explicit null. The withDefaultValues flag is not consulted here.
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
    }

    /**
     * node is nullable because node(id:) may match nothing.
     */
    data class Data(
        val node: Node?
    ) : Query.Data

    data class Edge(
        val node: Node1
    )

    data class EventType(
        val title: String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?
    )

    /**
     * onEvent holds the Event fields only when the node is an Event, and is null otherwise.
     */
    data class Node(
        val __typename: String,
        val onEvent: OnEvent?
    )

    data class Node1(
        val id: ID,
        val eventType: EventType,
        val ticketSharing: TicketSharing,
        val downloadUrl: String?,
        val seating: Seating?,
        val seller: Seller?,
        val boughtAt: OffsetDateTime?,
        val pricePaid: PricePaid?,
        val isRepersonalizationAllowed: Boolean
    )

    data class OnEvent(
        val __typename: String,
        val id: ID,
        val name: String,
        val tickets: Tickets,
        val eventDateInfo: EventDateInfo
    )

    /**
     * Each fragment spread in DOCUMENT appears here as a wrapper that holds __typename plus the
     * fragment's own data class.
     */
    data class PageInfo(
        val __typename: String,
        val pageInfo: apollo.fragment.PageInfo
    )

    data class PricePaid(
        val __typename: String,
        val money: Money
    )

    data class Seating(
        val __typename: String,
        val seating: apollo.fragment.Seating
    )

    data class Seller(
        val avatarUrl: String?,
        val name: String?
    )

    data class TicketSharing(
        val __typename: String,
        val ticketSharing: apollo.fragment.TicketSharing
    )

    data class Tickets(
        val pageInfo: PageInfo,
        val edges: List<Edge>
    )

    companion object {
        const val OPERATION_ID: String = "1ed234fe8d30642614f2eb7423f334c1db3b3d69d90c9861d84e19073e2f7385"

        const val OPERATION_NAME: String = "GetTicketGroupForEvent"

        /**
         * The backslashes stop Kotlin from treating $eventId, $first and $after as string
         * templates. The appended fragment definitions must cover every spread in the query body.
         */
        val DOCUMENT: String
            get() = "query GetTicketGroupForEvent(\$eventId: ID!, \$first: Int!, \$after: String) { node(id: \$eventId) { __typename ... on Event { __typename id name ...EventDateInfo tickets(first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { node { id eventType { title startDate endDate } ticketSharing { __typename ...TicketSharing } downloadUrl seating { __typename ...Seating } seller { avatarUrl name } boughtAt pricePaid { __typename ...Money } isRepersonalizationAllowed } } } } } }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment TicketSharing on TicketSharing { status acceptedBy { name avatarUrl(size: BIG) isViewer } sharedBy { name avatarUrl(size: BIG) isViewer } }  fragment Seating on TicketSeating { entrance row seat section }  fragment Money on Money { amount currency }"
    }
}
