/*
 * Describes a query that loads an event by id and reads the id of its first ticketing month. The
 * path runs from node, looked up by the "eventId" variable, to an Event fragment, then to
 * ticketingStructure, a union narrowed by a MonthlyStructure fragment, then through months, edges
 * and node to id. Two __typename checks gate the chain. A node that is not an Event, or a
 * structure that is not a MonthlyStructure, yields no month data. Vals are declared leaf-first
 * because object properties initialise in textual order.
 */
package app.graphql.selections2

import app.graphql.EventMonthConnectionType
import app.graphql.EventMonthEdgeType
import app.graphql.EventMonthType
import app.graphql.EventTicketingStructureUnionType
import app.graphql.IdScalarType
import app.graphql.MonthlyStructureFields
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object TicketingSelections {
    /**
     * Only the month's non-null id is requested.
     */
    val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledNotNullType(IdScalarType.type)).build()
    )

    val ticketingNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", CompiledNotNullType(EventMonthType.type)).selections(idSelections).build()
    )

    /**
     * The edges list is nullable, and each month edge in it is non-null.
     */
    val ticketingEdgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", EventMonthEdgeType.type.notNull().list()).selections(ticketingNodeSelections).build()
    )

    /**
     * first is a fixed literal 1 rather than a variable, so only the first month edge is requested
     * and callers cannot change the count.
     */
    val monthsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("months", CompiledNotNullType(EventMonthConnectionType.type))
            .selections(ticketingEdgesSelections)
            .arguments(
                listOf(CompiledArgument.Builder(MonthlyStructureFields.firstVariable).value(1).build())
            )
            .build()
    )

    val monthlyStructureSelections = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledNotNullType(StringScalarType.type)).build(),
        CompiledFragment.Builder(
            "MonthlyStructure",
            listOf("MonthlyStructure")
        ).selections(monthsSelections).build()
    )

    /**
     * ticketingStructure is a non-null union. Fields below it come only through the
     * MonthlyStructure fragment, so other union members supply nothing beyond __typename.
     */
    val ticketingStructureSelections = listOf<CompiledSelection>(
        CompiledField.Builder("ticketingStructure", CompiledNotNullType(EventTicketingStructureUnionType.type)).selections(monthlyStructureSelections).build()
    )

    val eventTicketingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledNotNullType(StringScalarType.type)).build(),
        CompiledFragment.Builder(
            "Event",
            listOf("Event")
        ).selections(ticketingStructureSelections).build()
    )

    /**
     * The id argument is filled from the "eventId" variable, not from "id" as in the node lookup
     * of EventSelections4.
     */
    val eventNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", NodeInterfaceType.type)
        .selections(eventTicketingSelections)
        .arguments(
            listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("eventId")).build())
        )
        .build()
    )
}
