/*
 * Describes the selection set of the createCaseMessage mutation in the same nested form. The field
 * takes the operation's input variable as its only argument and selects just errors, each with a
 * non-null message. The inner lists are built first so the outer field can reference them when the
 * object initializes.
 */
package app.graphql.selections2

import app.graphql.CaseErrorType
import app.graphql.CaseUserMessageResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object CreateCaseMessageSelections {
    private val messageSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "message",
            type = CompiledNotNullType(StringScalarType.type)
        ).build()
    )

    /**
     * Unlike the avatar mutation's errors, neither this list nor its elements are wrapped in
     * CompiledNotNullType, so a response may carry null for errors or null entries inside it.
     */
    private val errorsSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "errors",
            type = CompiledListType(
                CaseErrorType.type
            )
        ).selections(messageSelections)
        .build()
    )

    /**
     * Exposed to the package; the field's own type is nullable too, so a null response object is
     * valid.
     */
    internal val createCaseMessageFieldSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "createCaseMessage",
            type = CaseUserMessageResponseType.type
        ).arguments(
            listOf(
                // MutationDefinitions.inputVariable44
                CompiledArgument.Builder(
                    MutationDefinitions.inputVariable44
                ).value(
                    CompiledVariable(
                        name = "input"
                    )
                ).build()
            )
        ).selections(errorsSelections)
        .build()
    )

}
