/*
 * Describes, as Apollo compiled selections, the shape of the activeEvents query result. The result
 * is a paginated connection of events: each edge's node is read through an Event fragment, and the
 * page info through a PageInfo fragment. The lists are declared bottom-up, each val using only
 * those above it. Kotlin initializes object properties in declaration order, so every inner list
 * is ready before the outer list that nests it.
 */
package app.graphql.selections2

import app.graphql.EventConnectionType
import app.graphql.EventEdgeType
import app.graphql.EventType2
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.LocationSelections
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object ActiveEventsFields {

    /**
     * Pairs __typename with a PageInfo fragment. The typename read from the response decides
     * whether the PageInfoSelections fields apply, since PageInfo is the fragment's only possible
     * type.
     */
    val activeEventsPageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoSelections.pageInfoFieldSelections).build(),
    )

    /**
     * Each event node uses the same __typename-plus-fragment pattern and takes its location fields
     * from LocationSelections.
     */
    val eventFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Event", listOf("Event")).selections(LocationSelections.eventLocationSelections).build(),
    )

    val eventEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", EventType2.type.notNull()).selections(eventFragmentSelections).build(),
    )

    /**
     * edges is a nullable list of non-null edges, so the list itself may be null but no entry in
     * it may be.
     */
    val activeEventsConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(activeEventsPageInfoSelections).build(),
        CompiledField.Builder("edges", EventEdgeType.type.notNull().list()).selections(eventEdgeSelections).build(),
    )

    /**
     * Root field whose result type is nullable. Each of its seven arguments is bound to an
     * operation variable by name, and the value is looked up under that name among the operation's
     * variables. Renaming a variable in the operation therefore means changing the matching string
     * here, such as after or first.
     */
    val activeEventsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "activeEvents",
            type = EventConnectionType.eventConnectionType,
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryFields.afterArg).value(CompiledVariable("after")).build(),
                CompiledArgument.Builder(QueryFields.dateValueArg).value(CompiledVariable("date")).build(),
                CompiledArgument.Builder(QueryFields.dateRangeArg).value(CompiledVariable("dateRange")).build(),
                CompiledArgument.Builder(QueryFields.filterArg).value(CompiledVariable("filter")).build(),
                CompiledArgument.Builder(QueryFields.firstArg).value(CompiledVariable("first")).build(),
                CompiledArgument.Builder(QueryFields.orderByArg).value(CompiledVariable("orderBy")).build(),
                CompiledArgument.Builder(QueryFields.periodArg).value(CompiledVariable("period")).build(),
            ),
        ).selections(activeEventsConnectionSelections).build(),
    )
}
