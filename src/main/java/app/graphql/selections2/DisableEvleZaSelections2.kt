/*
 * Describes the response shape of the disableEvleZaForEvent mutation for the Apollo runtime, and
 * it reads nothing but the errors. rootSelections nests disableEvleZaSelections, which in turn
 * nests errorsSelections. A response with an empty or null errors list therefore carries no other
 * data for this shape to read.
 */
package app.graphql.selections2

import app.graphql.DisableEvleZaForEventCode
import app.graphql.DisableEvleZaForEventErrorType
import app.graphql.DisableEvleZaForEventResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

internal object DisableEvleZaSelections2 {
    val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("code", DisableEvleZaForEventCode.type.notNull()).build(),
        CompiledField.Builder("message", StringScalarType.type.notNull()).build(),
    )

    /**
     * The errors list itself may be null, but each entry in it is non-null and has a non-null code
     * and message.
     */
    val disableEvleZaSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("errors", DisableEvleZaForEventErrorType.type.notNull().list())
            .selections(errorsSelections)
            .build()
    )

    /**
     * disableEvleZaForEvent is non-null. Its argument pairs
     * MutationDefinitions.inputVariable49 with the "input" variable.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("disableEvleZaForEvent", DisableEvleZaForEventResponseType.type.notNull())
            .arguments(
                listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable49).value(CompiledVariable("input")).build())
            )
            .selections(disableEvleZaSelections)
            .build()
    )
}
