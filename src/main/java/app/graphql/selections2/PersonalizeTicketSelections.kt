/*
 * Describes the response shape of the personalizeTicket mutation field. It is called with the
 * operation's input variable and returns a non-null response whose errors list gives a field name
 * and a message for each entry. The inner lists are declared first because each outer one reads
 * them while the object initializes.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.TicketErrorType
import app.graphql.TicketResponseType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object PersonalizeTicketSelections {
    val fieldMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "field", type = CompiledNotNullType(StringScalarType.type)).build(),
        CompiledField.Builder(name = "message", type = CompiledNotNullType(StringScalarType.type)).build()
    )
    /**
     * A bare CompiledListType leaves both the list and its entries nullable, unlike the
     * notNull().list() form that other error lists use.
     */
    val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = CompiledListType(TicketErrorType.type)
        ).selections(fieldMessageSelections).build()
    )
    /**
     * The argument definition is MutationDefinitions.personalizeTicketInput, and its value is
     * resolved from the input variable when the operation runs.
     */
    val personalizeTicketSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "personalizeTicket",
            type = CompiledNotNullType(TicketResponseType.type)
        ).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.personalizeTicketInput).value(CompiledVariable("input")).build()))
            .selections(errorsSelections)
            .build()
    )
}
