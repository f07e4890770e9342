/*
 * Spells out, as Apollo compiled selections, the response of the enableEvleZaForEventType
 * mutation: a non-null result whose only selected field is a non-null list of non-null errors,
 * each with a required code and message. The private lists come before mutationSelections because
 * object properties initialize top to bottom, and a list read before its declaration would still
 * be null.
 */
package app.graphql.selections2

import app.graphql.EnableEvleZaForEventTypeErrorCode
import app.graphql.EnableEvleZaForEventTypeErrorType
import app.graphql.EnableEvleZaForEventTypeResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object EnableEvleZaSelections3 {
    /**
     * code is typed with this mutation's own error-code enum, while message is a plain non-null
     * string.
     */
    private val enableEvleZaUserErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = EnableEvleZaForEventTypeErrorCode.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = StringScalarType.type.notNull()
        ).build(),
    )

    private val enableEvleZaErrorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = EnableEvleZaForEventTypeErrorType.type.notNull().list().notNull()
        ).selections(enableEvleZaUserErrorSelections)
        .build(),
    )

    /**
     * The input comes from the operation variable named input, so renaming that variable means
     * changing this string too.
     */
    val mutationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "enableEvleZaForEventType",
            type = EnableEvleZaForEventTypeResponseType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(MutationDefinitions.enableEvleZaForEventTypeInput)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            enableEvleZaErrorsSelections
        )
        .build()
    )
}
