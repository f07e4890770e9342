/*
 * Builds Apollo compiled selections for the blockUser mutation response: a non-null result holding
 * a non-null list of non-null errors, each with a required code and message. The lists are built
 * leaf first because an object's properties initialize in declaration order, so each list must
 * exist before the list that nests it reads it.
 */
package app.graphql.selections2

import app.graphql.BlockUserErrorCode
import app.graphql.BlockUserErrorType
import app.graphql.BlockUserResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BlockUserSelections {
    /**
     * These are the fields read from each error entry, and both are declared notNull().
     */
    private val blockUserUserErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = BlockUserErrorCode.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = StringScalarType.type.notNull()
        ).build(),
    )

    private val blockUserErrorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = BlockUserErrorType.type.notNull().list().notNull()
        ).selections(
            blockUserUserErrorSelections
        )
        .build(),
    )

    /**
     * The argument takes its value from the operation variable named input, so the operation must
     * declare a variable with exactly that name.
     */
    val blockUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "blockUser",
            type = BlockUserResponseType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(MutationDefinitions.blockUserInput)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            blockUserErrorsSelections
        )
        .build()
    )
}
