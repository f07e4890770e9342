/*
 * Describes the response of the reportEventCancelled mutation, which passes the input variable and
 * reads back only the id of the affected event. Both the response and its event are nullable.
 * EventType2 is imported under the alias EventType.
 */
package app.graphql.selections2

import app.graphql.EventResponseType
import app.graphql.EventType2 as EventType
import app.graphql.MutationDefinitions
import app.graphql.IdScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ReportEventCancelledSelections {
    /**
     * When an event is present, its id is non-null.
     */
    val eventIdSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build()
    )

    /**
     * event is nullable, so a response without an event still fits this shape.
     */
    val eventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("event", EventType.type).selections(eventIdSelections).build()
    )

    /**
     * The argument definition comes from MutationDefinitions and is bound to the variable named
     * input.
     */
    val reportCancelledSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "reportEventCancelled",
            EventResponseType.type
        ).arguments(
            listOf(CompiledArgument.Builder(MutationDefinitions.reportEventCancelledInput).value(CompiledVariable("input")).build())
        ).selections(eventSelections).build()
    )
}
