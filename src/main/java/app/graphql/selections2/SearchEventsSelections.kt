/*
 * Lays out the searchEvents query as Apollo compiled selections: a required connection with page
 * info and a list of edges, with each edge's node read through an EventResult fragment. The query
 * text and cursor arguments come from the variables query, after and first. Lists are ordered
 * innermost first because each references ones defined above it and object properties initialize
 * in that order. searchEventsSelections is the root.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.EventResultType
import app.graphql.EventSearchConnectionType
import app.graphql.EventSearchEdgeType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.EventResultSelections as EventSelections3
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object SearchEventsSelections {
    /**
     * PageInfo fields come from PageInfoSelections.pageInfoFieldSelections and are read only when
     * __typename is PageInfo.
     */
    val pageInfoSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledFragment(
                typeCondition = "PageInfo",
                possibleTypes = listOf("PageInfo"),
                condition = emptyList(),
                selections = PageInfoSelections.pageInfoFieldSelections,
            ),
        )

    /**
     * Event payload fragment. EventSelections3 is the import alias for EventResultSelections,
     * whose eventFields are read for nodes typed EventResult.
     */
    val eventResultFragment: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledFragment(
                typeCondition = "EventResult",
                possibleTypes = listOf("EventResult"),
                condition = emptyList(),
                selections = EventSelections3.eventFields,
            ),
        )

    /**
     * Per-edge selection. node is nullable, so an edge without an event is valid and yields no
     * fragment fields.
     */
    val eventEdgeSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "node",
                type = EventResultType.type,
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = eventResultFragment,
            )
        )

    /**
     * Body of the search connection: pageInfo is required, and edges is a nullable list of
     * non-null edges.
     */
    val eventConnectionSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "pageInfo",
                type = CompiledNotNullType(PageInfoType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = pageInfoSelections,
            ),
            CompiledField(
                name = "edges",
                type = EventSearchEdgeType.type.notNull().list(),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = eventEdgeSelections,
            ),
        )

    /**
     * Three arguments, each pairing a QueryFields definition with an operation variable:
     * afterNodeArg with after, firstNodeCountArg with first, and queryTextArg with query. The
     * variable names are plain strings, so they must match the operation's declared variables
     * exactly.
     */
    val searchEventsSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "searchEvents",
                type = CompiledNotNullType(EventSearchConnectionType.type),
                alias = null,
                arguments =
                    listOf(
                        CompiledArgument.Builder(QueryFields.afterNodeArg).value(CompiledVariable("after")).build(),
                        CompiledArgument.Builder(QueryFields.firstNodeCountArg).value(CompiledVariable("first")).build(),
                        CompiledArgument.Builder(QueryFields.queryTextArg).value(CompiledVariable("query")).build(),
                    ),
                condition = emptyList(),
                selections = eventConnectionSelections,
            )
        )
}
