/*
 * Sends the reportSomethingAboutEvent mutation with the input variable and reads back only the
 * affected event's id. There are no fragments or __typename here, so each field is read straight
 * off the declared response types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.EventResponseType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object ReportEventSelections {
    val idFields: List<CompiledSelection> = listOf(
        CompiledField("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * event is nullable while its id is not, so the result is either null or an event carrying an
     * id.
     */
    val eventFields: List<CompiledSelection> = listOf(
        CompiledField("event", EventType2.type, null, emptyList(), emptyList(), idFields),
    )

    /**
     * The argument definition is MutationDefinitions.inputVariable89.
     */
    val reportEventFields: List<CompiledSelection> = listOf(
        CompiledField(
            name = "reportSomethingAboutEvent",
            type = EventResponseType.type,
            alias = null,
            condition = emptyList(),
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable89).value(CompiledVariable("input")).build()),
            selections = eventFields,
        ),
    )
}
