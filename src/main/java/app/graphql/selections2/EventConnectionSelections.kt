/*
 * Describes a query that looks up a node by the "id" variable and, when that node is an Event,
 * pages through its event types. The selections nest from outside in: node, then the Event
 * fragment, then the types connection with "after" and "first", then pageInfo and edges, with each
 * edge's node filled from the shared EventType fields. Every fragment is paired with __typename so
 * the runtime type can be checked. Each list must be declared before the list that uses it.
 */
package app.graphql.selections2

import app.graphql.EventTypeConnectionType
import app.graphql.EventTypeEdgeType
import app.graphql.EventTypeType
import app.graphql.EventType2
import app.graphql.NodeInterfaceType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.EventTypeSelections2
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object EventConnectionSelections {
    val pageInfoSelections: List<CompiledSelection> = listOf(
        field("__typename", CompiledNotNullType(StringScalarType.type)),
        inlineFragment("PageInfo", listOf("PageInfo"), PageInfoSelections.pageInfoFieldSelections),
    )

    /**
     * pageInfo and each edge's node reuse field sets from other selection objects, wrapped in
     * fragments keyed on the concrete type name.
     */
    val eventSelections: List<CompiledSelection> = listOf(
        field("__typename", CompiledNotNullType(StringScalarType.type)),
        inlineFragment("EventType", listOf("EventType"), EventTypeSelections2.eventTypeSelections),
    )

    val nodeSelections: List<CompiledSelection> = listOf(
        field("node", CompiledNotNullType(EventTypeType.type), selections = eventSelections),
    )

    val edgesSelections: List<CompiledSelection> = listOf(
        field("pageInfo", CompiledNotNullType(PageInfoType.type), selections = pageInfoSelections),
        field("edges", EventTypeEdgeType.type.notNull().list(), selections = nodeSelections),
    )

    /**
     * The after cursor and the first count are bound to operation variables of those exact names,
     * so renaming either variable in the operation must be matched here.
     */
    val typesSelections: List<CompiledSelection> = listOf(
        field(
            "types",
            EventTypeConnectionType.type,
            arguments = listOf(
                CompiledArgument.Builder(EventType2.afterVariable4).value(CompiledVariable("after")).build(),
                CompiledArgument.Builder(EventType2.firstVariable8).value(CompiledVariable("first")).build(),
            ),
            selections = edgesSelections,
        ),
    )

    val eventFragmentSelections: List<CompiledSelection> = listOf(
        field("__typename", CompiledNotNullType(StringScalarType.type)),
        inlineFragment("Event", listOf("Event"), typesSelections),
    )

    /**
     * node is nullable, and the Event fragment applies only on a type-name match, so a missing
     * node or a non-Event node yields no types data.
     */
    val nodeEventSelections: List<CompiledSelection> = listOf(
        field(
            "node",
            NodeInterfaceType.type,
            arguments = listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build()),
            selections = eventFragmentSelections,
        ),
    )
}
