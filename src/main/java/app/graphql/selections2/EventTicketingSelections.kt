/*
 * Describes how a node-by-id response is parsed down to an event's month-by-month ticket
 * availability. The path runs from node(id: $eventId) into an Event fragment, then into its
 * ticketingStructure union, whose MonthlyStructure fragment reads a paged months connection of
 * pageInfo plus edges, each edge a month with its active days. Properties are declared leaf first
 * because each one embeds those above it, and a Kotlin object initializes them in declaration
 * order. Moving a property below a later one that uses it would leave that reference null during
 * initialization.
 */
package app.graphql.selections2

import app.graphql.DateTimeScalarType
import app.graphql.EventDayType
import app.graphql.EventMonthConnectionType
import app.graphql.EventMonthEdgeType
import app.graphql.EventMonthType
import app.graphql.EventTicketingStructureUnionType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.MonthlyStructureFields
import app.graphql.NodeInterfaceType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

/**
 * Node query response parsing selections for an event's monthly ticketing structure.
 */
object EventTicketingSelections {
    /**
     * The page fields themselves come from the shared PageInfoSelections, applied through a
     * fragment whose only possible type is PageInfo.
     */
    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            "PageInfo",
            listOf("PageInfo")
        ).selections(PageInfoSelections.pageInfoFieldSelections).build()
    )

    /**
     * Each active day gives one non-null date and its non-null count of available tickets.
     */
    val daySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "date", type = DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "availableTicketsCount", type = IntScalarType.type.notNull()).build()
    )

    /**
     * activeDays is a nullable list with non-null entries, so a month may carry no list at all but
     * never a null day.
     */
    val monthSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "firstDayOfMonth", type = DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "activeDays", type = EventDayType.type.notNull().list()).selections(daySelections).build()
    )

    val edgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "node", type = EventMonthType.type.notNull()).selections(monthSelections).build(),
    )

    /**
     * pageInfo sits beside edges so a caller can tell whether more months remain and where the
     * next page starts.
     */
    val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "pageInfo", type = PageInfoType.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder(name = "edges", type = EventMonthEdgeType.type.notNull().list()).selections(edgeSelections).build(),
    )

    /**
     * All three arguments take their values from the operation variables after, filter and first
     * rather than literals, so one set of selections serves every page and filter.
     */
    val monthsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "months", type = EventMonthConnectionType.type.notNull()).arguments(listOf(
            CompiledArgument.Builder(MonthlyStructureFields.afterVariable).value(CompiledVariable("after")).build(),
            CompiledArgument.Builder(MonthlyStructureFields.filterVariable).value(CompiledVariable("filter")).build(),
            CompiledArgument.Builder(MonthlyStructureFields.firstVariable).value(CompiledVariable("first")).build(),
        )).selections(connectionSelections).build()
    )

    /**
     * Only a MonthlyStructure gets its months read; any other member of the ticketing-structure
     * union yields just its __typename.
     */
    val monthlyStructureSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            "MonthlyStructure",
            listOf("MonthlyStructure")
        ).selections(monthsSelections).build()
    )

    /**
     * ticketingStructure is non-null, so a null value there fails parsing of this event object
     * instead of parsing as absent.
     */
    val eventStructureSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "ticketingStructure", type = EventTicketingStructureUnionType.type.notNull()).selections(monthlyStructureSelections).build(),
    )

    val eventFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            "Event",
            listOf("Event")
        ).selections(eventStructureSelections).build()
    )

    /**
     * node is nullable, so an unknown eventId parses as null. If the node is not an Event, only
     * its __typename is read.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "node", type = NodeInterfaceType.type).arguments(listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("eventId")).build())).selections(eventFragmentSelections).build(),
    )
}
