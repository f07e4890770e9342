/*
 * Describes the response of the inviteToSocial mutation. It passes one argument, bound to the
 * operation's id variable, and reads back only a list of errors, each with a code and message. The
 * three lists nest from the inside outward and must keep that declaration order, because each is
 * built from the one above it.
 */
package app.graphql.selections2

import app.graphql.ErrorCodeEnum
import app.graphql.InviteToSocialErrorType
import app.graphql.InviteToSocialResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object InviteToSocialSelections {

    val userErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = ErrorCodeEnum.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = StringScalarType.type.notNull()
        ).build()
    )

    /**
     * errors is notNull().list(): the list may be null, but its entries may not. No other field of
     * the response is selected.
     */
    val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = InviteToSocialErrorType.inviteToSocialErrorType.notNull().list()
        )
            .selections(userErrorSelections)
            .build()
    )

    val inviteToSocialSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "inviteToSocial",
            type = InviteToSocialResponseType.type.notNull()
        )
            .arguments(listOf(CompiledArgument.Builder(MutationDefinitions.idVariable2).value(CompiledVariable("id")).build())
            )
            .selections(errorsSelections)
            .build()
    )
}
