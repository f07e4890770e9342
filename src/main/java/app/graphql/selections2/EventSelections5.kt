/*
 * Builds the response shape of a node lookup that resolves to an Event, as nested static lists.
 * The root node field takes the id variable, and an Event fragment selects id, name, the optional
 * eltaRio flags and four aliased connections of event types. Each list is built from lists
 * declared above it, because the object's vals initialize in declaration order and a reference to
 * a later one would still be null. Entrance and non-entrance branches use parallel chains with
 * identical contents: ungrouped types are filtered by the entranceFilter and nonEntranceFilter
 * variables, grouped types by a fixed ENTRANCE or NON_ENTRANCE category, and each connection is
 * capped at 99 items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.EventType2 as EventObjectType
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
        CompiledField.Builder("isEnabled", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("isPartiallyEnabled", BooleanScalarType.type.notNull()).build()
    )

    /**
     * Leaf of the chain used by entranceTypesWithoutGroup; __typename lets the fragment on
     * EventType be matched, and the fragment takes its date fields from
     * DateRangeSelections.eventDateSelections.
     */
    @JvmField
    val eventTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("EventType", listOf("EventType")).selections(DateRangeSelections.eventDateSelections).build()
    )

    /**
     * Wraps the leaf in a non-null node, so each edge carries exactly one event type object.
     */
    @JvmField
    val eventTypeNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", EventTypeType.type.notNull()).selections(eventTypeSelections).build()
    )

    /**
     * Edges is a list of non-null edges, but the list itself may be null, since list() is applied
     * without a further notNull().
     */
    @JvmField
    val eventTypeEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", EventTypeEdgeType.type.notNull().list()).selections(eventTypeNodeSelections).build()
    )

    /**
     * Same contents as eventTypeSelections, kept as a separate list that the grouped entrance
     * chain below nests on its own.
     */
    @JvmField
    val eventTypeFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("EventType", listOf("EventType")).selections(DateRangeSelections.eventDateSelections).build()
    )

    /**
     * Node level for the event types inside each grouped entrance entry.
     */
    @JvmField
    val eventTypeFragmentNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", EventTypeType.type.notNull()).selections(eventTypeFragmentSelections).build()
    )

    /**
     * Edges level for those event types, reached through eventSelections.
     */
    @JvmField
    val eventTypeFragmentEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", EventTypeEdgeType.type.notNull().list()).selections(eventTypeFragmentNodeSelections).build()
    )

    /**
     * Fields of one grouped entrance entry: id, name and at most 99 of its event types, the count
     * fixed by a literal first argument instead of a variable.
     */
    @JvmField
    val eventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("eventTypes", EventTypeConnectionType.type.notNull()).arguments(listOf(CompiledArgument.Builder(GroupedEventTypeType.firstArgument).value(99).build())).selections(eventTypeFragmentEdgeSelections).build()
    )

    /**
     * Each grouped edge's node is typed GroupedEventTypeType and is non-null.
     */
    @JvmField
    val eventNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", GroupedEventTypeType.type.notNull()).selections(eventSelections).build()
    )

    /**
     * Edges list used by entranceTypesWithGroup in eventEntranceSelections.
     */
    @JvmField
    val eventEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", GroupedEventTypeEdgeType.type.notNull().list()).selections(eventNodeSelections).build()
    )

    /**
     * Leaf of the chain used by nonEntranceTypesWithoutGroup; its contents match
     * eventTypeSelections.
     */
    @JvmField
    val eventTypeAltSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("EventType", listOf("EventType")).selections(DateRangeSelections.eventDateSelections).build()
    )

    /**
     * Node level for nonEntranceTypesWithoutGroup.
     */
    @JvmField
    val eventTypeAltNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", EventTypeType.type.notNull()).selections(eventTypeAltSelections).build()
    )

    /**
     * Edges level for nonEntranceTypesWithoutGroup.
     */
    @JvmField
    val eventTypeAltEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", EventTypeEdgeType.type.notNull().list()).selections(eventTypeAltNodeSelections).build()
    )

    /**
     * Leaf for the event types inside each grouped non-entrance entry.
     */
    @JvmField
    val eventTypeAltFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("EventType", listOf("EventType")).selections(DateRangeSelections.eventDateSelections).build()
    )

    /**
     * Node level for those nested event types.
     */
    @JvmField
    val eventTypeAltFragmentNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", EventTypeType.type.notNull()).selections(eventTypeAltFragmentSelections).build()
    )

    /**
     * Edges level, reached through eventDetailSelections.
     */
    @JvmField
    val eventTypeAltFragmentEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", EventTypeEdgeType.type.notNull().list()).selections(eventTypeAltFragmentNodeSelections).build()
    )

    /**
     * Non-entrance counterpart of eventSelections; the only difference is that it nests the Alt
     * fragment chain.
     */
    @JvmField
    val eventDetailSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("eventTypes", EventTypeConnectionType.type.notNull()).arguments(listOf(CompiledArgument.Builder(GroupedEventTypeType.firstArgument).value(99).build())).selections(EventSelections5.eventTypeAltFragmentEdgeSelections).build()
    )

    /**
     * Node level for each grouped non-entrance entry.
     */
    @JvmField
    val eventDetailNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", GroupedEventTypeType.type.notNull()).selections(EventSelections5.eventDetailSelections).build()
    )

    /**
     * Edges list used by nonEntranceTypesWithGroup.
     */
    @JvmField
    val eventDetailEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", GroupedEventTypeEdgeType.type.notNull().list()).selections(EventSelections5.eventDetailNodeSelections).build()
    )

    /**
     * The schema fields types and groupedEventTypes are each selected twice with different
     * arguments, so the aliases give the four results distinct response keys; without them, two
     * fields with the same name and conflicting arguments would share one key. Both types
     * connections and eltaRio are nullable, while both grouped connections are declared non-null.
     * The operation must supply the entranceFilter and nonEntranceFilter variables.
     */
    @JvmField
    val eventEntranceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("eltaRio", EventEltaRioType.type).selections(eltaRioSelections).build(),
        CompiledField.Builder("types", EventTypeConnectionType.type).alias("entranceTypesWithoutGroup").arguments(listOf(
                CompiledArgument.Builder(EventObjectType.typesFilterArgument).value(CompiledVariable("entranceFilter")).build(),
                CompiledArgument.Builder(EventObjectType.typesFirstArgument).value(99).build()
            )).selections(eventTypeEdgeSelections).build(),
        CompiledField.Builder("groupedEventTypes", GroupedEventTypeConnectionType.type.notNull()).alias("entranceTypesWithGroup").arguments(listOf(
                CompiledArgument.Builder(EventObjectType.groupedEventTypesCategoryArgument).value("ENTRANCE").build(),
                CompiledArgument.Builder(EventObjectType.groupedEventTypesFirstArgument).value(99).build()
            )).selections(eventEdgeSelections).build(),
        CompiledField.Builder("types", EventTypeConnectionType.type).alias("nonEntranceTypesWithoutGroup").arguments(listOf(
                CompiledArgument.Builder(EventObjectType.typesFilterArgument).value(CompiledVariable("nonEntranceFilter")).build(),
                CompiledArgument.Builder(EventObjectType.typesFirstArgument).value(99).build()
            )).selections(eventTypeAltEdgeSelections).build(),
        CompiledField.Builder("groupedEventTypes", GroupedEventTypeConnectionType.type.notNull()).alias("nonEntranceTypesWithGroup").arguments(listOf(
                CompiledArgument.Builder(EventObjectType.groupedEventTypesCategoryArgument).value("NON_ENTRANCE").build(),
                CompiledArgument.Builder(EventObjectType.groupedEventTypesFirstArgument).value(99).build()
            )).selections(eventDetailEdgeSelections).build()
    )

    /**
     * __typename is selected beside the Event fragment so the returned node's concrete type can be
     * checked; for any type other than Event, the fragment's fields are not read.
     */
    @JvmField
    val eventFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Event", listOf("Event")).selections(EventSelections5.eventEntranceSelections).build()
    )

    /**
     * Root selection: node takes the id variable and is nullable, so an id that resolves to
     * nothing yields null instead of an Event.
     */
    @JvmField
    val nodeQuerySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", NodeInterfaceType.type).arguments(listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())).selections(eventFragmentSelections).build()
    )
}
