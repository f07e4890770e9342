/*
 * Defines a GraphQL query that looks up one node by ID and, when that node is an Event, reads its
 * name, its eltaRio flags and four lists of event types: entrance and non-entrance types, each
 * fetched both ungrouped (narrowed by optional filter variables) and grouped by category. The
 * nested data classes mirror the response tree level by level, and every leaf wraps the shared
 * EventTypeAlertFields fragment. A client writes the variables through serializeVariables, sends
 * the document or its id, then decodes the reply with adapter(), while rootField describes the
 * same selections as a field tree.
 */
package apollo

import app.graphql.EventTypeFilterInput
import app.graphql.QueryFields
import app.graphql.selections2.EventSelections5
import apollo.adapter.GetEvleZaForEventQuery_ResponseAdapter
import apollo.fragment.EventTypeAlertFields
import apollo.type.adapter.EventTypeFilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Instances carry the query variables. Both filters default to Optional.Absent, which keeps them
 * out of the variables entirely, whereas Optional.Present(null) sends an explicit null.
 */
data class GetEvleZaForEventQuery(
    val id: ID,
    val entranceFilter: Optional<EventTypeFilterInput?> = Optional.Absent,
    val nonEntranceFilter: Optional<EventTypeFilterInput?> = Optional.Absent
) : Query<GetEvleZaForEventQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "2018505f560c92cde043233dd1e89a6b07204e61606d82f3a5c1fe4702d3f300"
        const val OPERATION_NAME: String = "GetEvleZaForEvent"

        /**
         * The aliases in this text (entranceTypesWithoutGroup and the rest) become the property
         * names of OnEvent. Every list is requested with first: 99, so at most 99 edges come back
         * per list.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetEvleZaForEvent(\$id: ID!, \$entranceFilter: EventTypeFilterInput, \$nonEntranceFilter: EventTypeFilterInput) { node(id: \$id) { __typename ... on Event { id name eltaRio { isEnabled isPartiallyEnabled } entranceTypesWithoutGroup: types(first: 99, filter: \$entranceFilter) { edges { node { __typename ...EventTypeAlertFields } } } entranceTypesWithGroup: groupedEventTypes(first: 99, category: ENTRANCE) { edges { node { id name eventTypes(first: 99) { edges { node { __typename ...EventTypeAlertFields } } } } } } nonEntranceTypesWithoutGroup: types(first: 99, filter: \$nonEntranceFilter) { edges { node { __typename ...EventTypeAlertFields } } } nonEntranceTypesWithGroup: groupedEventTypes(first: 99, category: NON_ENTRANCE) { edges { node { id name eventTypes(first: 99) { edges { node { __typename ...EventTypeAlertFields } } } } } } } } }  fragment EventTypeAlertFields on EventType { id title startDate endDate isOngoing eltaRio { isEnabled dateRange { endDate startDate } } }"
    }

    /**
     * node is null when the server returns no node for the given id.
     */
    data class Data(val node: Node?) : Query.Data

    /**
     * onEvent is filled only when the node matches the Event inline fragment, so for any other
     * __typename it is null.
     */
    data class Node(
        val __typename: String,
        val onEvent: OnEvent?
    )

    /**
     * The two ungrouped lists are nullable while the two grouped lists are not, so decoding
     * expects the grouped fields to be present.
     */
    data class OnEvent(
        val id: ID,
        val name: String,
        val eltaRio: EltaRio?,
        val entranceTypesWithoutGroup: EntranceTypesWithoutGroup?,
        val entranceTypesWithGroup: EntranceTypesWithGroup,
        val nonEntranceTypesWithoutGroup: NonEntranceTypesWithoutGroup?,
        val nonEntranceTypesWithGroup: NonEntranceTypesWithGroup
    )

    data class EltaRio(
        val isEnabled: Boolean,
        val isPartiallyEnabled: Boolean
    )

    data class EntranceTypesWithoutGroup(
        val edges: List<Edge>
    )

    data class Edge(
        val node: Node1
    )

    /**
     * Node1, Node3, Node4 and Node6 share this shape. Each selection path in the document gets its
     * own class, so they are not interchangeable types.
     */
    data class Node1(
        val __typename: String,
        val eventTypeAlertFields: EventTypeAlertFields
    )

    data class EntranceTypesWithGroup(
        val edges: List<Edge1>
    )

    data class Edge1(
        val node: Node2
    )

    data class Node2(
        val id: ID,
        val name: String,
        val eventTypes: EventTypes
    )

    data class EventTypes(
        val edges: List<Edge2>
    )

    data class Edge2(
        val node: Node3
    )

    data class Node3(
        val __typename: String,
        val eventTypeAlertFields: EventTypeAlertFields
    )

    data class NonEntranceTypesWithoutGroup(
        val edges: List<Edge3>
    )

    data class Edge3(
        val node: Node4
    )

    data class Node4(
        val __typename: String,
        val eventTypeAlertFields: EventTypeAlertFields
    )

    data class NonEntranceTypesWithGroup(
        val edges: List<Edge4>
    )

    data class Edge4(
        val node: Node5
    )

    data class Node5(
        val id: ID,
        val name: String,
        val eventTypes: EventTypes1
    )

    data class EventTypes1(
        val edges: List<Edge5>
    )

    data class Edge5(
        val node: Node6
    )

    data class Node6(
        val __typename: String,
        val eventTypeAlertFields: EventTypeAlertFields
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The id is always written because the document declares it as ID!, and it is encoded
        // through IDAdapters rather than as a plain string.
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, this.id)
        // Optional filters are only written when a value was supplied
        if (entranceFilter is Optional.Present) {
            writer.name("entranceFilter")
            // present() unwraps the Optional, nullable() lets a Present(null) be written as JSON
            // null, and obj() encodes the input object. For example, Optional.Present(null) writes
            // "entranceFilter": null, while Absent writes nothing because the check above skips
            // it.
            EventTypeFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, entranceFilter)
        }
        if (nonEntranceFilter is Optional.Present) {
            writer.name("nonEntranceFilter")
            EventTypeFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, nonEntranceFilter)
        }
    }

    /**
     * Decodes the response JSON into Data, including the nested edges and fragment fields.
     */
    override fun adapter(): Adapter<Data> = GetEvleZaForEventQuery_ResponseAdapter.Data.obj()

    /**
     * Builds a root field named "data" whose selections come from
     * EventSelections5.nodeQuerySelections. These selections are kept separate from the document
     * text, so the two must describe the same fields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type
    )
        .selections(selections = EventSelections5.nodeQuerySelections)
        .build()
}
