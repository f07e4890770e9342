@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.EventObjectType
import app.graphql.EventEltaRioType
import app.graphql.EventTypeConnectionType
import app.graphql.EventTypeEdgeType
import app.graphql.EventTypeType
import app.graphql.GroupedEventTypeConnectionType
import app.graphql.GroupedEventTypeEdgeType
import app.graphql.GroupedEventTypeType
import app.graphql.IdScalarType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.DateRangeSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

/** Compiled selection sets for the event node query with its entrance and non-entrance event types. */
object EventSelections5 {
    /**
     * Both flags are non-null, but eltaRio itself is nullable on the event, so the pair may be
     * absent as a whole.
     */
    @JvmField
    val eltaRioSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "isEnabled",
            type = BooleanScalarType.type.notNull()
        ),
        CompiledField(
            name = "isPartiallyEnabled",
            type = BooleanScalarType.type.notNull()
        )
    )

    /**
     * This has the same shape as eventTypeFragmentSelections, eventTypeAltSelections and
     * eventTypeAltFragmentSelections, but each is its own list feeding a separate chain. This one
     * backs entranceTypesWithoutGroup, so edits here do not reach the others.
     */
    @JvmField
    val eventTypeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ),
        CompiledFragment(
            typeCondition = "EventType",
            possibleTypes = listOf("EventType"),
            selections = DateRangeSelections.eventDateSelections
        )
    )

    @JvmField
    val eventTypeNodeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "node",
            type = EventTypeType.type.notNull(),
            selections = eventTypeSelections
        )
    )

    /**
     * This is the edge list of the entrance "types" connection. Each edge carries one non-null
     * node.
     */
    @JvmField
    val eventTypeEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "edges",
            type = EventTypeEdgeType.type.notNull().list(),
            selections = eventTypeNodeSelections
        )
    )

    /**
     * These are the event types nested inside each entrance group, reached through
     * eventSelections.
     */
    @JvmField
    val eventTypeFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ),
        CompiledFragment(
            typeCondition = "EventType",
            possibleTypes = listOf("EventType"),
            selections = DateRangeSelections.eventDateSelections
        )
    )

    @JvmField
    val eventTypeFragmentNodeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "node",
            type = EventTypeType.type.notNull(),
            selections = eventTypeFragmentSelections
        )
    )

    @JvmField
    val eventTypeFragmentEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "edges",
            type = EventTypeEdgeType.type.notNull().list(),
            selections = eventTypeFragmentNodeSelections
        )
    )

    /**
     * One entrance group: its id, its name and up to 99 of its event types. The group's own fields
     * are read without a type fragment, unlike the event types below it.
     */
    @JvmField
    val eventSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "id",
            type = IdScalarType.type.notNull()
        ),
        CompiledField(
            name = "name",
            type = StringScalarType.type.notNull()
        ),
        CompiledField(
            name = "eventTypes",
            type = EventTypeConnectionType.type.notNull(),
            arguments = listOf(CompiledArgument.Builder(GroupedEventTypeType.firstArgument).value(99).build()),
            selections = eventTypeFragmentEdgeSelections
        )
    )

    @JvmField
    val eventNodeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "node",
            type = GroupedEventTypeType.type.notNull(),
            selections = eventSelections
        )
    )

    @JvmField
    val eventEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "edges",
            type = GroupedEventTypeEdgeType.type.notNull().list(),
            selections = eventNodeSelections
        )
    )

    /**
     * These are the event types for nonEntranceTypesWithoutGroup.
     */
    @JvmField
    val eventTypeAltSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ),
        CompiledFragment(
            typeCondition = "EventType",
            possibleTypes = listOf("EventType"),
            selections = DateRangeSelections.eventDateSelections
        )
    )

    @JvmField
    val eventTypeAltNodeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "node",
            type = EventTypeType.type.notNull(),
            selections = eventTypeAltSelections
        )
    )

    @JvmField
    val eventTypeAltEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "edges",
            type = EventTypeEdgeType.type.notNull().list(),
            selections = eventTypeAltNodeSelections
        )
    )

    /**
     * These are the event types nested inside each non-entrance group, reached through
     * eventDetailSelections.
     */
    @JvmField
    val eventTypeAltFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ),
        CompiledFragment(
            typeCondition = "EventType",
            possibleTypes = listOf("EventType"),
            selections = DateRangeSelections.eventDateSelections
        )
    )

    @JvmField
    val eventTypeAltFragmentNodeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "node",
            type = EventTypeType.type.notNull(),
            selections = eventTypeAltFragmentSelections
        )
    )

    @JvmField
    val eventTypeAltFragmentEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "edges",
            type = EventTypeEdgeType.type.notNull().list(),
            selections = eventTypeAltFragmentNodeSelections
        )
    )

    /**
     * One non-entrance group, with the same fields and the same 99-item cap as eventSelections,
     * but built over the alternate event-type chain.
     */
    @JvmField
    val eventDetailSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "id",
            type = IdScalarType.type.notNull()
        ),
        CompiledField(
            name = "name",
            type = StringScalarType.type.notNull()
        ),
        CompiledField(
            name = "eventTypes",
            type = EventTypeConnectionType.type.notNull(),
            arguments = listOf(CompiledArgument.Builder(GroupedEventTypeType.firstArgument).value(99).build()),
            selections = EventSelections5.eventTypeAltFragmentEdgeSelections
        )
    )

    @JvmField
    val eventDetailNodeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "node",
            type = GroupedEventTypeType.type.notNull(),
            selections = EventSelections5.eventDetailSelections
        )
    )

    @JvmField
    val eventDetailEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "edges",
            type = GroupedEventTypeEdgeType.type.notNull().list(),
            selections = EventSelections5.eventDetailNodeSelections
        )
    )

    /**
     * "types" and "groupedEventTypes" are each requested twice here with different arguments, so
     * every copy needs its own alias. GraphQL rejects two same-named fields with differing
     * arguments in one selection set, and the response is keyed by alias. The entrance and
     * non-entrance halves differ only in the filter variable ("entranceFilter" or
     * "nonEntranceFilter") and the category ("ENTRANCE" or "NON_ENTRANCE"). The ungrouped "types"
     * fields are nullable and the grouped ones are non-null. Every connection asks for at most 99
     * items, so anything past the 99th is not fetched.
     */
    @JvmField
    val eventEntranceSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "id",
            type = IdScalarType.type.notNull()
        ),
        CompiledField(
            name = "name",
            type = StringScalarType.type.notNull()
        ),
        CompiledField(
            name = "eltaRio",
            type = EventEltaRioType.type,
            selections = eltaRioSelections
        ),
        CompiledField(
            name = "types",
            alias = "entranceTypesWithoutGroup",
            type = EventTypeConnectionType.type,
            arguments = listOf(
                CompiledArgument.Builder(EventObjectType.typesFilterArgument).value(CompiledVariable("entranceFilter")).build(),
                CompiledArgument.Builder(EventObjectType.typesFirstArgument).value(99).build()
            ),
            selections = eventTypeEdgeSelections
        ),
        CompiledField(
            name = "groupedEventTypes",
            alias = "entranceTypesWithGroup",
            type = GroupedEventTypeConnectionType.type.notNull(),
            arguments = listOf(
                CompiledArgument.Builder(EventObjectType.groupedEventTypesCategoryArgument).value("ENTRANCE").build(),
                CompiledArgument.Builder(EventObjectType.groupedEventTypesFirstArgument).value(99).build()
            ),
            selections = eventEdgeSelections
        ),
        CompiledField(
            name = "types",
            alias = "nonEntranceTypesWithoutGroup",
            type = EventTypeConnectionType.type,
            arguments = listOf(
                CompiledArgument.Builder(EventObjectType.typesFilterArgument).value(CompiledVariable("nonEntranceFilter")).build(),
                CompiledArgument.Builder(EventObjectType.typesFirstArgument).value(99).build()
            ),
            selections = eventTypeAltEdgeSelections
        ),
        CompiledField(
            name = "groupedEventTypes",
            alias = "nonEntranceTypesWithGroup",
            type = GroupedEventTypeConnectionType.type.notNull(),
            arguments = listOf(
                CompiledArgument.Builder(EventObjectType.groupedEventTypesCategoryArgument).value("NON_ENTRANCE").build(),
                CompiledArgument.Builder(EventObjectType.groupedEventTypesFirstArgument).value(99).build()
            ),
            selections = eventDetailEdgeSelections
        )
    )

    /**
     * node returns an interface, so the Event fields apply only when __typename is "Event". Any
     * other node type yields just its __typename.
     */
    @JvmField
    val eventFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ),
        CompiledFragment(
            typeCondition = "Event",
            possibleTypes = listOf("Event"),
            selections = EventSelections5.eventEntranceSelections
        )
    )

    /**
     * This is the root of the query, node(id: $id). The result type is nullable, so callers must
     * handle a null node.
     */
    @JvmField
    val nodeQuerySelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "node",
            type = NodeInterfaceType.type,
            arguments = listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build()),
            selections = eventFragmentSelections
        )
    )
}
