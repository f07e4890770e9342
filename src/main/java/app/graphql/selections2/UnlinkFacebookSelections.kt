/*
 * Builds the response shape for the unlinkFacebookAccount mutation. It sends no arguments and
 * reads back only an errors list, each error carrying a non-null message.
 */
package app.graphql.selections2

import app.graphql.UserErrorType
import app.graphql.UserResponseType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object UnlinkFacebookSelections {
    val messageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = CompiledNotNullType(StringScalarType.type),
        ).build()
    )

    /**
     * notNull().list() gives [UserError!]: the list may be null, but its entries may not.
     */
    val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = UserErrorType.type.notNull().list(),
        ).selections(messageSelections).build()
    )

    /**
     * No arguments are attached, so this operation needs no variables. The response field is
     * nullable.
     */
    val unlinkFacebookSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unlinkFacebookAccount",
            type = UserResponseType.type,
        ).selections(errorsSelections).build()
    )
}
