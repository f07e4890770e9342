/*
 * Describes a paged GraphQL query for the months of an event's monthly ticketing structure and the
 * active days within each month. Callers pass the event ID, a page size and an optional cursor and
 * filter. serializeVariables writes the two required variables and then only the optional
 * variables that are present. The response reaches months only when the node is an Event whose
 * ticketingStructure is a MonthlyStructure. The endCursor in the returned pageInfo can then be
 * passed back as after to fetch the next page.
 */
package apollo

import app.graphql.EventMonthFilterInput
import app.graphql.QueryFields
import app.graphql.selections2.EventTicketingSelections
import apollo.adapter.`GetEventMonthsQuery_ResponseAdapter$Data`
import apollo.type.adapter.EventMonthFilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters

/**
 * after and filter default to Absent, so a first call such as GetEventMonthsQuery(id, 12) sends
 * only eventId and first.
 */
data class GetEventMonthsQuery(
    val eventId: ID,
    val first: Int,
    val after: Optional<String?> = Optional.Absent,
    val filter: Optional<EventMonthFilterInput?> = Optional.Absent,
) : Query<GetEventMonthsQuery.Data> {

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = `GetEventMonthsQuery_ResponseAdapter$Data`.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(selections = EventTicketingSelections.nodeSelections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("eventId")
        IDAdapters.toJson(writer, customScalarAdapters, eventId)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        // Absent leaves the key out entirely, while Present(null) writes an explicit JSON null.
        // For example, after = Present("c1") adds "after":"c1".
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
        if (filter is Optional.Present) {
            writer.name("filter")
            // The adapter chain first serializes the input object, then allows a null inside
            // Present, and finally unwraps the Optional.
            EventMonthFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, filter)
        }
    }

    data class Data(
        val node: Node?,
    ) : Query.Data

    data class Node(
        val __typename: String,
        val onEvent: OnEvent?,
    )

    data class OnEvent(
        val id: ID,
        val ticketingStructure: TicketingStructure,
    )

    data class TicketingStructure(
        val __typename: String,
        val onMonthlyStructure: OnMonthlyStructure?,
    )

    /**
     * This is null unless the ticketing structure is a MonthlyStructure, so callers must handle
     * other structure types that produce no months.
     */
    data class OnMonthlyStructure(
        val months: Months,
    )

    /**
     * edges holds one page of at most first months, and pageInfo tells whether more pages follow.
     */
    data class Months(
        val pageInfo: PageInfo,
        val edges: List<Edge>,
    )

    /**
     * This wrapper keeps __typename alongside the shared PageInfo fragment, which carries
     * hasNextPage and endCursor.
     */
    data class PageInfo(
        val __typename: String,
        val pageInfo: apollo.fragment.PageInfo,
    )

    data class Edge(
        val node: Node1,
    )

    /**
     * Named Node1 so it does not clash with the top-level Node type. Each month lists only its
     * active days along with their ticket counts.
     */
    data class Node1(
        val id: ID,
        val firstDayOfMonth: OffsetDateTime,
        val activeDays: List<ActiveDay>,
    )

    data class ActiveDay(
        val date: OffsetDateTime,
        val availableTicketsCount: Int,
    )

    companion object Companion {
        const val OPERATION_ID: String = "011250f8d165b7b8dadebf1d2f62701b5f54701fc64d1a95270333e4d0269f24"
        const val OPERATION_NAME: String = "GetEventMonths"

        /**
         * The months field receives all three paging and filter variables, and the PageInfo
         * fragment is appended after the query.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetEventMonths(${'$'}eventId: ID!, ${'$'}first: Int!, ${'$'}after: String, ${'$'}filter: EventMonthFilterInput) { node(id: ${'$'}eventId) { __typename ... on Event { id ticketingStructure { __typename ... on MonthlyStructure { months(first: ${'$'}first, after: ${'$'}after, filter: ${'$'}filter) { pageInfo { __typename ...PageInfo } edges { node { id firstDayOfMonth activeDays { date availableTicketsCount } } } } } } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }"
    }

}
