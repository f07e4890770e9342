/*
 * Describes, for the Apollo runtime, the result of looking up one event by id through the node
 * field and reading its tickets. The node is read only through an Event fragment, so a node of
 * another type yields just its __typename. The event adds its name, its time fields and a tickets
 * connection whose edges carry the per-ticket fields. Some nested objects are read through
 * __typename-gated fragments and others as plain fields, and each list is declared after the lists
 * it nests.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.MoneyType
import app.graphql.NodeInterfaceType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TicketConnectionType
import app.graphql.TicketEdgeType
import app.graphql.TicketSeatingType
import app.graphql.TicketSellerType
import app.graphql.TicketSharingType
import app.graphql.TicketType
import app.graphql.selections.EventTimeSelections
import app.graphql.selections.MoneySelections
import app.graphql.selections.PageInfoSelections
import app.graphql.selections.SeatFieldSelections
import app.graphql.selections.SharedProfileSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

/**
 * Holds only vals that are built once at initialization, so every use of the query shares the same
 * list instances.
 */
object EventQueryFields {
    /**
     * Same PageInfo pattern as elsewhere: the response's __typename decides whether the shared
     * PageInfo fields apply.
     */
    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoSelections.pageInfoFieldSelections).build(),
    )

    // Fields: title, startDate, endDate (not wrapped in fragment)
    val eventSummarySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("startDate", DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder("endDate", DateTimeScalarType.type).build(),
    )

    /**
     * Ticket sharing details come from SharedProfileSelections once the response's __typename
     * matches TicketSharing.
     */
    val ticketSharingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("TicketSharing", listOf("TicketSharing")).selections(SharedProfileSelections.selections).build(),
    )

    /**
     * Seating is nullable on the ticket, so this list applies only when a seating object is
     * present; its fields come from SeatFieldSelections.
     */
    val ticketSeatingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("TicketSeating", listOf("TicketSeating")).selections(SeatFieldSelections.seatScalarFields).build(),
    )

    // Seller fields (not wrapped in fragment)
    val sellerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("avatarUrl", StringScalarType.type).build(),
        CompiledField.Builder("name", StringScalarType.type).build(),
    )

    /**
     * Money fragment used for pricePaid, which the ticket declares nullable.
     */
    val moneySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    // Ticket fields (not wrapped in fragment)
    val ticketSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        // eventType: scalar fields directly (no fragment)
        CompiledField.Builder("eventType", EventTypeType.type.notNull()).selections(eventSummarySelections).build(),
        // ticketSharing: __typename + fragment
        CompiledField.Builder("ticketSharing", TicketSharingType.type.notNull()).selections(ticketSharingSelections).build(),
        // downloadUrl: direct scalar
        CompiledField.Builder("downloadUrl", StringScalarType.type).build(),
        // seating: __typename + fragment
        CompiledField.Builder("seating", TicketSeatingType.type).selections(ticketSeatingSelections).build(),
        // seller: scalar fields directly (no fragment)
        CompiledField.Builder("seller", TicketSellerType.type).selections(sellerSelections).build(),
        // boughtAt: direct scalar
        CompiledField.Builder("boughtAt", DateTimeScalarType.type).build(),
        // pricePaid: __typename + fragment
        CompiledField.Builder("pricePaid", MoneyType.type).selections(moneySelections).build(),
        CompiledField.Builder("isRepersonalizationAllowed", BooleanScalarType.type.notNull()).build(),
    )

    /**
     * Each ticket edge has a non-null node carrying the full ticket field list.
     */
    val ticketEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", TicketType.type.notNull()).selections(ticketSelections).build(),
    )

    /**
     * Connection shape for tickets: edges is a nullable list of non-null entries, placed beside a
     * required pageInfo.
     */
    val ticketsConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("edges", TicketEdgeType.type.notNull().list()).selections(ticketEdgeSelections).build(),
    )

    /**
     * Fields of the event itself. __typename, id and name are read directly, and the time fields
     * come through an Event fragment. tickets takes its after and first values from the operation
     * variables of those names, so each request selects the ticket window those variables give.
     */
    val eventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        // name: direct scalar
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Event", listOf("Event")).selections(EventTimeSelections.eventTimeFieldSelections).build(),
        CompiledField.Builder(
            name = "tickets",
            type = TicketConnectionType.ticketConnectionType.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(EventType2.afterVariable3).value(CompiledVariable("after")).build(),
                CompiledArgument.Builder(EventType2.firstVariable7).value(CompiledVariable("first")).build(),
            ),
        ).selections(ticketsConnectionSelections).build(),
    )

    /**
     * Wraps the event fields in a second Event fragment beneath __typename. The node field is
     * typed by an interface, so this gate keeps event-only fields from being read off a node of
     * another type.
     */
    val eventFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Event", listOf("Event")).selections(eventSelections).build(),
    )

    /**
     * Root selection. node is nullable, so the parsed result allows for no object at the given id,
     * and its one argument reads the variable named eventId.
     */
    val eventNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "node",
            NodeInterfaceType.type,
        ).arguments(
            listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("eventId")).build()),
        ).selections(eventFragmentSelections).build(),
    )
}
