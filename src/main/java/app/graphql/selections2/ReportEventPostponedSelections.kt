/*
 * Sends the reportEventPostponed mutation with the input variable and reads back only the id of
 * the affected event. Both the response and its event are nullable, while id itself is non-null.
 * The three lists nest from reportEventPostponedSelections down to idSelections and are declared
 * innermost first, since the object's properties initialize in order.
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

object ReportEventPostponedSelections {
    val idSelections: List<CompiledSelection> =
        listOf(CompiledField("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()))
    val eventSelections: List<CompiledSelection> =
        listOf(CompiledField("event", EventType2.type, null, emptyList(), emptyList(), idSelections))
    val reportEventPostponedSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "reportEventPostponed",
                EventResponseType.type,
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(MutationDefinitions.reportEventPostponedInputArg).value(CompiledVariable("input")).build()),
                eventSelections,
            ),
        )
}
