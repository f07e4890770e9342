/*
 * Builds the query viewer { conversations(after, filter, first) { pageInfo { ... } edges { node {
 * ... } } } } as nested selection lists, with j as the root and the leaf lists declared first.
 * Kotlin initializes an object's properties in textual order, so each list must come after the
 * lists it embeds. Each conversation node reads its id, a flag, the other user's name and an event
 * with its time fragment and an optional location down to the city name. Three operation variables
 * feed the conversations field, so one definition serves every page and filter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ActorInterfaceType
import app.graphql.BooleanScalarType
import app.graphql.CityType
import app.graphql.ConversationConnectionType
import app.graphql.ConversationEdgeType
import app.graphql.ConversationType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.LocationType
import app.graphql.PageInfoType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.EventTimeSelections
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

// Selections for the viewer's paged conversations with the related user and event.
object ConversationsSelections {
    /**
     * Page info is read through a PageInfo fragment; __typename is selected beside it so the
     * runtime can check the concrete type before applying the fragment's fields.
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
            typeCondition = "PageInfo",
            possibleTypes = listOf("PageInfo"),
            condition = emptyList(),
            selections = PageInfoSelections.pageInfoFieldSelections
        )
    )
    /**
     * Only the other user's name is read; otherUser has an interface type, yet no __typename or
     * fragment is selected, so the same field applies whatever its concrete type.
     */
    val b: List<CompiledSelection> = listOf(
        CompiledField(
            name = "name",
            type = StringScalarType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        )
    )
    /**
     * Same single name field as b, kept as its own list for the city under a location.
     */
    val c: List<CompiledSelection> = listOf(
        CompiledField(
            name = "name",
            type = StringScalarType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        )
    )
    /**
     * Location fields: its name and its non-null city, with c beneath it.
     */
    val d: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "name",
            type = StringScalarType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "city",
            type = CityType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = c
        )
    )
    /**
     * Event fields: __typename drives the Event fragment's time fields, and location is nullable,
     * so an event with no place still parses, with location null.
     */
    val e: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField(
            name = "__typename",
            type = StringScalarType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "name",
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
            selections = EventTimeSelections.eventTimeFieldSelections
        ),
        CompiledField(
            name = "location",
            type = LocationType.type,
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = d
        )
    )
    /**
     * One conversation: its id, the isRelatedToTalriTroTickets flag, the non-null other user
     * through b and the non-null event through e.
     */
    val f: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "id",
            type = IdScalarType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "isRelatedToTalriTroTickets",
            type = BooleanScalarType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "otherUser",
            type = ActorInterfaceType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = b
        ),
        CompiledField(
            name = "event",
            type = EventType2.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = e
        )
    )
    val g: List<CompiledSelection> = listOf(
        CompiledField(
            name = "node",
            type = ConversationType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = f
        )
    )
    /**
     * pageInfo and edges follow the Relay cursor connection pattern: the page info sits beside a
     * nullable list of non-null edges, each wrapping one node.
     */
    val h: List<CompiledSelection> = listOf(
        CompiledField(
            name = "pageInfo",
            type = PageInfoType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = a
        ),
        CompiledField(
            name = "edges",
            type = ConversationEdgeType.type.notNull().list(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = g
        )
    )
    /**
     * after, filter and first are each bound to the operation variable of that name, so a caller
     * picks the cursor, the filter and the page size per request.
     */
    val i: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "conversations",
            type = ConversationConnectionType.type.notNull(),
            alias = null,
            arguments = listOf<CompiledArgument>(
                CompiledArgument.Builder(ViewerType.afterArg).value(CompiledVariable("after")).build(),
                CompiledArgument.Builder(ViewerType.filterArg).value(CompiledVariable("filter")).build(),
                CompiledArgument.Builder(ViewerType.firstArg2).value(CompiledVariable("first")).build()
            ),
            condition = emptyList(),
            selections = h
        )
    )
    /**
     * Root list: viewer is nullable and holds the conversations connection; the tree is reached
     * from here through i, h, g and f down to the leaf lists.
     */
    val j: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "viewer",
            type = ViewerType.type,
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = i
        )
    )
}
