/*
 * Describes the response shape of the unblockUser mutation, which reads back only a list of
 * errors, each with a non-null code and message. rootSelections binds the mutation's one argument
 * to the "input" variable, then nests unblockUserSelections and errorsSelections. These lists must
 * keep this declaration order, because each one is read while the object initializes.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UnblockUserErrorCode
import app.graphql.UnblockUserErrorType
import app.graphql.UnblockUserResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

internal object UnblockUserSelections {

    val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("code", UnblockUserErrorCode.type.notNull()).build(),
        CompiledField.Builder("message", StringScalarType.type.notNull()).build(),
    )

    val unblockUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("errors", UnblockUserErrorType.type.notNull().list())
            .selections(errorsSelections)
            .build()
    )

    /**
     * The response object is non-null, but its errors list may be null.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("unblockUser", UnblockUserResponseType.type.notNull())
            .arguments(
                listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable104).value(CompiledVariable("input")).build())
            )
            .selections(unblockUserSelections)
            .build()
    )
}
