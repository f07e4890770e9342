/*
 * Reads an Event's RSVP status through the generic node lookup. The node field takes the "id"
 * variable and may return any type behind the node interface. The rsvpStatus field is read only
 * when __typename shows the returned object is an Event. Properties are declared leaf first, each
 * embedding the previous one.
 */
package app.graphql.selections2

import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.RsvpStatus
import app.graphql.StringScalarType

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object EventRsvpSelections {
    /**
     * The field's type lacks notNull, so the response may carry null here even when the node is an
     * Event.
     */
    val rsvpStatusFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "rsvpStatus",
                type = RsvpStatus.type,
            ).build(),
        )
    val nodeEventSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(
                typeCondition = "Event",
                possibleTypes = listOf("Event"),
            ).selections(rsvpStatusFields).build(),
        )
    /**
     * node is declared nullable, so a null node is a valid response for this tree.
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
                .selections(nodeEventSelections)
                .build(),
        )
}
