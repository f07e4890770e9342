/*
 * Describes the markCaseAsRead mutation's response for Apollo. The mutation takes its input from
 * the variable "input", and its result selects only the errors, each holding a message. Each
 * property embeds the one above it, so the declaration order must stay.
 */
package app.graphql.selections2

import app.graphql.CaseErrorType
import app.graphql.CaseReadResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object MarkCaseReadSelections {
    val messageSelections: List<CompiledSelection> = listOf(CompiledField.Builder(name = "message", type = StringScalarType.type.notNull()).build())
    /**
     * Unlike the close-case tree, list() is applied without notNull on either side, so both the
     * errors list and each of its entries may be null.
     */
    val errorsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "errors",
                type = CaseErrorType.type.list(),
            ).selections(messageSelections).build(),
        )
    val markCaseAsReadField: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "markCaseAsRead",
                type = CaseReadResponseType.type,
            ).arguments(
                listOf(
                    CompiledArgument.Builder(MutationDefinitions.markCaseAsReadInput)
                        .value(CompiledVariable("input"))
                        .build(),
                ),
            )
                .selections(errorsSelections)
                .build(),
        )
}
