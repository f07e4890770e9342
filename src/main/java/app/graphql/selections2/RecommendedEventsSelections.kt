/*
 * Builds the compiled selections for recommendedEvents, a connection-style field taking the first
 * and inputFilter variables. The tree runs recommendedEvents to edges to node, and node selects
 * __typename plus an Event fragment whose fields come from
 * LocationSelections.eventLocationSelections. Each list wraps the one declared just above it, so
 * the declaration order is the nesting read from the inside out. That order must be kept for
 * property initialization.
 */
package app.graphql.selections2

import app.graphql.EventConnectionType
import app.graphql.EventEdgeType
import app.graphql.EventType2
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.LocationSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object RecommendedEventsSelections {
    val eventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Event",
            possibleTypes = listOf("Event"),
        ).selections(
            selections = LocationSelections.eventLocationSelections,
        ).build(),
    )

    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = EventType2.type.notNull(),
        ).selections(
            selections = eventSelections,
        ).build(),
    )

    val edgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = EventEdgeType.type.notNull().list(),
        ).selections(
            selections = nodeSelections,
        ).build(),
    )

    val recommendedEventsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "recommendedEvents",
            type = EventConnectionType.eventConnectionType,
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryFields.firstNodeArg)
                    .value(CompiledVariable("first"))
                    .build(),
                CompiledArgument.Builder(QueryFields.inputFilterArg)
                    .value(CompiledVariable("inputFilter"))
                    .build(),
            ),
        ).selections(
            selections = edgesSelections,
        ).build(),
    )
}
