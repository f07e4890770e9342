/*
 * Builds a selection that looks up a node by the eventId variable and, when that node is an Event,
 * reads its tags through the connection shape of edges and node. Each list is declared above its
 * user, because top-level vals are initialized in file order. Two type checks happen: __typename
 * on the looked-up node decides whether the Event fragment applies, and __typename on each tag
 * decides whether the shared theme selections apply.
 */
package app.graphql.selections2

import app.graphql.EventType2
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TagConnectionType
import app.graphql.TagEdgeType
import app.graphql.TagType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Theme fields from ThemeSelections are read only for objects whose __typename is Tag.
 */
private val theme = ArrayList<CompiledSelection>().also {
    it.add(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build()
    )

    it.add(
        CompiledFragment.Builder(
            typeCondition = "Tag",
            possibleTypes = listOf("Tag")
        ).selections(
            app.graphql.selections.ThemeSelections.selections
        ).build()
    )
}

private val node = ArrayList<CompiledSelection>().also {
    it.add(
        CompiledField.Builder(
            name = "node",
            type = TagType.type.notNull()
        ).selections(
            theme
        ).build()
    )
}

/**
 * Edges is typed [TagEdge!]!, so each edge is non-null and holds a non-null Tag node.
 */
private val edges = ArrayList<CompiledSelection>().also {
    it.add(
        CompiledField.Builder(
            name = "edges",
            type = TagEdgeType.type.notNull().list().notNull()
        ).selections(
            node
        ).build()
    )
}

/**
 * The argument is the literal 1 rather than a variable, so its value is fixed in this tree and
 * cannot be changed through operation variables.
 */
private val tags = ArrayList<CompiledSelection>().also {
    it.add(
        CompiledField.Builder(
            name = "tags",
            type = TagConnectionType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(EventType2.firstVariable6).value(1).build()
            )
        ).selections(
            edges
        ).build()
    )
}

/**
 * For a node of any type other than Event, only __typename is read and no tags are selected.
 */
private val themesForEvent = ArrayList<CompiledSelection>().also {
    it.add(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build()
    )

    it.add(
        CompiledFragment.Builder(
            typeCondition = "Event",
            possibleTypes = listOf("Event")
        ).selections(
            tags
        ).build()
    )
}

/**
 * Selections that load the first tag of the event given by the `eventId` variable.
 */
val AddTagToEventSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "node",
        type = NodeInterfaceType.type
    ).arguments(
        listOf(
            CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("eventId")).build()
        )
    ).selections(
        themesForEvent
    ).build()
)
