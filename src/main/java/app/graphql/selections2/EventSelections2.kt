/*
 * Builds the fixed selection trees that tell the Apollo runtime which fields to read from a
 * response: a node looked up by the "id" variable and, when it is an Event, its name plus four
 * aliased lists of event types. Each val wraps the list declared above it, from "__typename" and
 * the EventType fragment at the leaves, through "node" and "edges", up to the root "node"
 * selection. Kotlin runs an object's property initializers in textual order, so every list must be
 * declared after the lists it references, or it would capture null. The file-level suppression
 * turns off Kotlin's visibility checks for the library members used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.EventType2
import app.graphql.GroupedEventTypeType
import app.graphql.QueryFields
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object EventSelections2 {
    /**
     * Leaf selection for one event type: "__typename" is read beside the fragment so the runtime
     * can match the object's type against the fragment's "EventType" condition before applying
     * ActionCallback.eventTypeFields. This chain ends in entranceTypesWithoutGroup.
     */
    val eventTypeSelections = listOf(
            CompiledField("__typename", CompiledNotNullType(app.graphql.StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("EventType", listOf("EventType"), emptyList(), app.graphql.selections.ActionCallback.eventTypeFields)
    )
    val eventTypeNodeSelection = listOf(
            CompiledField("node", CompiledNotNullType(app.graphql.EventTypeType.type), null, emptyList(), emptyList(), eventTypeSelections)
    )
    /**
     * The edges list itself may be null, but each edge in it is non-null because of notNull()
     * before list().
     */
    val eventTypeEdgesSelection = listOf (
            CompiledField("edges", app.graphql.EventTypeEdgeType.type.notNull().list(), null, emptyList(), emptyList(), eventTypeNodeSelection)
    )

    /**
     * Same content as eventTypeSelections, but this chain is nested under grouped types and ends
     * in entranceTypesWithGroup.
     */
    val eventTypeNodeTypenameSelections = listOf(
            CompiledField("__typename", CompiledNotNullType(app.graphql.StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("EventType", listOf("EventType"), emptyList(), app.graphql.selections.ActionCallback.eventTypeFields)
    )
    val eventTypeNodeTypeSelection = listOf(
            CompiledField("node", CompiledNotNullType(app.graphql.EventTypeType.type), null, emptyList(), emptyList(), eventTypeNodeTypenameSelections)
    )
    val eventTypeEdgesTypeSelection = listOf (
            CompiledField("edges", app.graphql.EventTypeEdgeType.type.notNull().list(), null, emptyList(), emptyList(), eventTypeNodeTypeSelection)
    )


    /**
     * Fields of one ENTRANCE group; the nested eventTypes connection is capped at 99 items, so one
     * grouped field can return up to 99 groups × 99 types = 9801 event type nodes.
     */
    val eventTypeGroupFields = listOf(
        CompiledField("id", CompiledNotNullType(app.graphql.IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("name", CompiledNotNullType(app.graphql.StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("eventTypes", CompiledNotNullType(app.graphql.EventTypeConnectionType.type), null, emptyList(), listOf(CompiledArgument.Builder(GroupedEventTypeType.firstArgument).value(99).build()), eventTypeEdgesTypeSelection)
    )
    val groupNodeSelection = listOf(
        CompiledField("node", CompiledNotNullType(app.graphql.GroupedEventTypeType.type), null, emptyList(), emptyList(), eventTypeGroupFields)
    )
    val groupEdgesSelection = listOf(
        CompiledField("edges", app.graphql.GroupedEventTypeEdgeType.type.notNull().list(), null, emptyList(), emptyList(), groupNodeSelection)
    )
    /**
     * Despite the "group" prefix, this chain feeds the ungrouped field
     * nonEntranceTypesWithoutGroup.
     */
    val groupEventTypeSelections = listOf(
        CompiledField("__typename", CompiledNotNullType(app.graphql.StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("EventType", listOf("EventType"), emptyList(), app.graphql.selections.ActionCallback.eventTypeFields)
    )
    val groupEventTypeNodeSelection = listOf(
        CompiledField("node", CompiledNotNullType(app.graphql.EventTypeType.type), null, emptyList(), emptyList(), groupEventTypeSelections)
    )
    val groupEventTypeEdgesSelection = listOf (
        CompiledField("edges", app.graphql.EventTypeEdgeType.type.notNull().list(), null, emptyList(), emptyList(), groupEventTypeNodeSelection)
    )
    /**
     * Leaf for event types inside NON_ENTRANCE groups; it reaches the response through groupFields
     * and groupedEventTypesSelection.
     */
    val groupEventTypeTypenameSelections = listOf(
        CompiledField("__typename", CompiledNotNullType(app.graphql.StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("EventType", listOf("EventType"), emptyList(), app.graphql.selections.ActionCallback.eventTypeFields)
    )
    val groupEventTypeNodeTypeSelection = listOf(
        CompiledField("node", CompiledNotNullType(app.graphql.EventTypeType.type), null, emptyList(), emptyList(), groupEventTypeTypenameSelections)
    )
    val groupEventTypeEdgesTypeSelection = listOf (
        CompiledField("edges", app.graphql.EventTypeEdgeType.type.notNull().list(), null, emptyList(), emptyList(), groupEventTypeNodeTypeSelection)
    )


    /**
     * Same shape as eventTypeGroupFields, including the cap of 99, but used for NON_ENTRANCE
     * groups.
     */
    val groupFields = listOf(
        CompiledField("id", CompiledNotNullType(app.graphql.IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("name", CompiledNotNullType(app.graphql.StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("eventTypes", CompiledNotNullType(app.graphql.EventTypeConnectionType.type), null, emptyList(), listOf(CompiledArgument.Builder(GroupedEventTypeType.firstArgument).value(99).build()), groupEventTypeEdgesTypeSelection)
    )
    val groupNodeFieldSelection = listOf(
        CompiledField("node", CompiledNotNullType(app.graphql.GroupedEventTypeType.type), null, emptyList(), emptyList(), groupFields)
    )
    val groupedEventTypesSelection = listOf(
        CompiledField("edges", app.graphql.GroupedEventTypeEdgeType.type.notNull().list(), null, emptyList(), emptyList(), groupNodeFieldSelection)
    )
    /**
     * "types" and "groupedEventTypes" each appear twice with different arguments, so each
     * occurrence needs its own alias; fields sharing one response key must have the same arguments
     * in GraphQL. Results are read under the four alias keys, such as "entranceTypesWithoutGroup",
     * not under the field names. The two "types" fields take their filters from the
     * "entranceFilter" and "nonEntranceFilter" variables, which the operation must supply. The
     * grouped fields instead fix the category to the literal "ENTRANCE" or "NON_ENTRANCE". Every
     * list field here is capped at 99 items.
     */
    val eventFields = listOf(
            CompiledField("name", CompiledNotNullType(app.graphql.StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
            CompiledField("types", app.graphql.EventTypeConnectionType.type, "entranceTypesWithoutGroup",
                    emptyList(),
                    listOf(
                        CompiledArgument.Builder(EventType2.typesFilterArgument).value(CompiledVariable("entranceFilter")).build(),
                            CompiledArgument.Builder(EventType2.typesFirstArgument).value(99).build()
                    ),
                    eventTypeEdgesSelection),
                CompiledField("groupedEventTypes", CompiledNotNullType(app.graphql.GroupedEventTypeConnectionType.type), "entranceTypesWithGroup",
                        emptyList(),
                        listOf(
                            CompiledArgument.Builder(EventType2.groupedEventTypesCategoryArgument).value("ENTRANCE").build(),
                                CompiledArgument.Builder(EventType2.groupedEventTypesFirstArgument).value(99).build()
                        ),
                        groupEdgesSelection
                        ),
        CompiledField("types", app.graphql.EventTypeConnectionType.type, "nonEntranceTypesWithoutGroup",
                emptyList(),
                listOf(
                    CompiledArgument.Builder(EventType2.typesFilterArgument).value(CompiledVariable("nonEntranceFilter")).build(),
                        CompiledArgument.Builder(EventType2.typesFirstArgument).value(99).build()
                ),
                groupEventTypeEdgesSelection),
        CompiledField("groupedEventTypes", CompiledNotNullType(app.graphql.GroupedEventTypeConnectionType.type), "nonEntranceTypesWithGroup",
                emptyList(),
                listOf(
                    CompiledArgument.Builder(EventType2.groupedEventTypesCategoryArgument).value("NON_ENTRANCE").build(),
                        CompiledArgument.Builder(EventType2.groupedEventTypesFirstArgument).value(99).build()
                ),
                groupedEventTypesSelection
        ))
    /**
     * Applies eventFields only when the node's "__typename" matches the "Event" type condition;
     * for other node types, only "__typename" is read.
     */
    val eventFragmentSelections = listOf(
            CompiledField("__typename", CompiledNotNullType(app.graphql.StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("Event", listOf("Event"), emptyList(), eventFields)
    )

    /**
     * Root selection: "node" is looked up by the "id" variable and has the nullable
     * NodeInterfaceType, so a missing id yields null instead of an Event.
     */
    val eventNodeSelections = listOf(
        CompiledField("node", app.graphql.NodeInterfaceType.type, null,
            emptyList(),
            listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build()),
            eventFragmentSelections
        ))
}
