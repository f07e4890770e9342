/*
 * Describes, as Apollo compiled selections, the result shape of the changeUserAvatar mutation. The
 * field takes one argument, whose value is read from the operation variable named input, and from
 * the nullable response it selects only errors, each with a message. The lists nest inside out
 * (message inside errors inside the mutation field), so each list is declared above the one that
 * uses it and is already built when that one initializes.
 */
package app.graphql.selections2

import app.graphql.StringScalarType
import app.graphql.UserErrorType
import app.graphql.UserResponseType
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object ChangeUserAvatarSelections {
    private val messageSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "message",
            type = CompiledNotNullType(StringScalarType.type)
        ).build()
    )

    /**
     * Both the list and its elements are wrapped in CompiledNotNullType, so errors must be present
     * and hold no null entries, though it may be empty.
     */
    private val errorsSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "errors",
            type = CompiledNotNullType(CompiledListType(
                CompiledNotNullType(UserErrorType.type)
            ))
        ).selections(messageSelections)
        .build()
    )

    /**
     * The only list visible outside the object; the argument definition comes from
     * MutationDefinitions, while its value is bound to the input variable and resolved each time
     * the operation runs.
     */
    internal val changeUserAvatarFieldSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "changeUserAvatar",
            type = UserResponseType.type
        ).arguments(
            listOf(
                // MutationDefinitions.inputVariable34
                CompiledArgument.Builder(
                    MutationDefinitions.inputVariable34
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
