/*
 * Builds, as nested selection lists, the query shape viewer { autoBuys(first: $first) { edges {
 * node { ... } } } } that the Apollo runtime walks to parse and cache the response. Each list is
 * built from the lists declared above it, so f is the root and a is the deepest set. Properties of
 * a Kotlin object initialize top to bottom, so a list must be declared before any list that uses
 * it, or it would be captured as null. The suppression lets the file use library members that are
 * not normally visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.AutoBuyConnectionType
import app.graphql.AutoBuyEdgeType
import app.graphql.AutoBuyType
import app.graphql.EventType2
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.EventSelections7
import app.graphql.selections.LocationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

// Selections for the viewer's auto buys together with their events.
object AutoBuysSelections {
    /**
     * Selections under each auto buy's event: __typename is read so the runtime can test it
     * against possibleTypes, and the Event fragment's fields apply only when it matches.
     */
    val a: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringScalarType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "Event",
            possibleTypes = listOf("Event"),
            condition = emptyList(),
            selections = LocationSelections.eventLocationSelections
        )
    )
    /**
     * Selections for one auto buy node: the AutoBuy fragment adds the shared fields, and the
     * non-null event field nests list a.
     */
    val b: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringScalarType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "AutoBuy",
            possibleTypes = listOf("AutoBuy"),
            condition = emptyList(),
            selections = EventSelections7.eventSelections
        ),
        CompiledField(
            name = "event",
            type = EventType2.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = a
        )
    )
    val c: List<CompiledSelection> = listOf(
        CompiledField(
            name = "node",
            type = AutoBuyType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = b
        )
    )
    /**
     * edges is a nullable list of non-null edges, so the list itself may be absent but no item in
     * it may be null.
     */
    val d: List<CompiledSelection> = listOf(
        CompiledField(
            name = "edges",
            type = AutoBuyEdgeType.type.notNull().list(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = c
        )
    )
    /**
     * first is bound to the operation variable named first at execution, so the caller sets the
     * count, not this file.
     */
    val e: List<CompiledSelection> = listOf(
        CompiledField(
            name = "autoBuys",
            type = AutoBuyConnectionType.type.notNull(),
            alias = null,

            arguments = listOf(CompiledArgument.Builder(ViewerType.firstArg).value(CompiledVariable("first")).build()),
            condition = emptyList(),
            selections = d
        )
    )
    /**
     * Root of the query; viewer is nullable, so a null viewer is a valid response with no auto
     * buys beneath it.
     */
    val f: List<CompiledSelection> = listOf(
        CompiledField(
            name = "viewer",
            type = ViewerType.type,
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = e
        )
    )
}
