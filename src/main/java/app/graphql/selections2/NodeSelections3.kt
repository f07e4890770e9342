/*
 * Fetches an Event through the node lookup, reusing the full event field set from
 * EventSelections4. The node field takes its id from the "id" variable, __typename identifies the
 * concrete type, and the shared fields apply only when that type is Event. Declaration order
 * matters because nodeField embeds eventSelections.
 */
package app.graphql.selections2

import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.EventSelections4

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object NodeSelections3 {
    val eventSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(
                typeCondition = "Event",
                possibleTypes = listOf("Event"),
            ).selections(EventSelections4.eventSelections).build(),
        )
    /**
     * The result may be null because NodeInterfaceType.type is not wrapped in notNull.
     */
    val nodeField: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "node",
                type = NodeInterfaceType.type,
            ).arguments(
                listOf(
                    CompiledArgument.Builder(QueryFields.idPageArg)
                        .value(CompiledVariable("id"))
                        .build(),
                ),
            )
                .selections(eventSelections)
                .build(),
        )
}
