/*
 * Declares the selection tree for the closeCase mutation. The non-null result takes its input from
 * the variable "input" and yields only an errors list, each entry carrying a message string.
 * Properties are declared innermost first because each one embeds the list above it.
 */
package app.graphql.selections2

import app.graphql.CaseErrorType
import app.graphql.CloseCaseResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object CloseCaseSelections {
    val messageSelections: List<CompiledSelection> = listOf(CompiledField.Builder(name = "message", type = StringScalarType.type.notNull()).build())
    /**
     * The wrapping order builds [CaseError!]!: notNull on the element, list around it, then
     * notNull on the list, so neither the list nor any entry is nullable.
     */
    val errorsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "errors",
                type = CaseErrorType.type.notNull().list().notNull(),
            ).selections(messageSelections).build(),
        )
    val closeCaseField: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "closeCase",
                type = CloseCaseResponseType.type.notNull(),
            ).arguments(
                listOf(
                    CompiledArgument.Builder(MutationDefinitions.closeCaseInput)
                        .value(CompiledVariable("input"))
                        .build(),
                ),
            )
                .selections(errorsSelections)
                .build(),
        )
}
