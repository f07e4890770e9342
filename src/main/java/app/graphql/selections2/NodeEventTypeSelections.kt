/*
 * Selects a node looked up by the "eventTypeId" variable and, when that node is an EventType,
 * reads the shared EventType fields through an inline fragment keyed on __typename.
 */
package app.graphql.selections2

import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.EventTypeSelections2
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object NodeEventTypeSelections {
    val eventTypeSelections: List<CompiledSelection> = listOf(
        field("__typename", CompiledNotNullType(StringScalarType.type)),
        inlineFragment("EventType", listOf("EventType"), EventTypeSelections2.eventTypeSelections),
    )

    /**
     * The same id argument definition as the other node lookups is bound here to a variable named
     * eventTypeId, which must match the operation's variable name.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        field(
            "node",
            NodeInterfaceType.type,
            arguments = listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("eventTypeId")).build()),
            selections = eventTypeSelections,
        ),
    )
}
