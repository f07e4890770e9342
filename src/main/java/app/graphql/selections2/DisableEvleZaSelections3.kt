/*
 * Builds the response shape for the disableEvleZaForEventType mutation. It sends one input
 * variable and reads back only a list of errors, each with a code and a message. The outermost
 * list wraps the errors list, which wraps the per-error fields.
 */
package app.graphql.selections2

import app.graphql.DisableEvleZaForEventTypeErrorCode
import app.graphql.DisableEvleZaForEventTypeErrorType
import app.graphql.DisableEvleZaForEventTypeResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

/**
 * Selection set for disableEvleZaForEventType. Lists are declared child first because object
 * properties initialize in textual order.
 */
object DisableEvleZaSelections3 {
    /**
     * code and message are both declared non-null, so each error object in the response is
     * expected to carry both. code is typed by the schema's own error-code type.
     */
    val errorFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = CompiledNotNullType(DisableEvleZaForEventTypeErrorCode.type),
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = CompiledNotNullType(StringScalarType.type),
        ).build(),
    )

    /**
     * notNull().list() yields [Error!]: the list itself may be null, but any item it holds must
     * not be.
     */
    val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = DisableEvleZaForEventTypeErrorType.type.notNull().list(),
        ).selections(errorFieldSelections).build(),
    )

    /**
     * The argument is bound to the operation variable input, read from the request's variables.
     * Unlike the errors list inside it, the mutation field is declared non-null.
     */
    val disableEvleZaSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "disableEvleZaForEventType",
            type = CompiledNotNullType(DisableEvleZaForEventTypeResponseType.type),
        )
            .arguments(
                listOf(CompiledArgument.Builder(MutationDefinitions.DisableEvleZaForEventTypeArgument).value(CompiledVariable("input")).build())
            )
            .selections(errorsSelections)
            .build()
    )
}
