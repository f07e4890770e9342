/*
 * Describes, as Apollo compiled selections, the response shape of the requestUserAccountRemoval
 * mutation, nesting from the top-level field through the deleted flag and errors list down to each
 * error's message. The lists are declared innermost first because an object's properties
 * initialize top to bottom, and an outer val that read a later one would get null.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.RequestUserRemovalErrorType
import app.graphql.RequestUserRemovalResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object AccountRemovalSelections {
    /**
     * Each error must carry a non-null message string.
     */
    val messageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", StringScalarType.type.notNull()).build()
    )

    /**
     * deleted is nullable, and errors is a nullable list of non-null items, because list() wraps
     * the notNull item type.
     */
    val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("deleted", BooleanScalarType.type).build(),
        CompiledField.Builder("errors", RequestUserRemovalErrorType.type.notNull().list())
            .selections(messageSelections)
            .build())

    /**
     * The argument binds the mutation's input definition to the operation variable named input, so
     * the operation must declare that variable. The response object itself is declared non-null.
     */
    val accountRemovalSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("requestUserAccountRemoval", RequestUserRemovalResponseType.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(MutationDefinitions.requestUserAccountRemovalInput).value(CompiledVariable("input")).build()))
            .selections(errorsSelections)
            .build()
    )
}
