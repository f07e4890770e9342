/*
 * Shapes the response of the registerUserUsingCode mutation. One input variable goes in; back come
 * an API access token, a refresh token and a list of registration errors. Both tokens reuse
 * AuthTokenSelections.selections and the errors reuse ErrorSelections.errorFieldSelections, each
 * placed behind a fragment guarded by __typename. Child lists come before the lists that use them,
 * since object properties initialize in source order.
 */
package app.graphql.selections2

import app.graphql.RegisterUserUsingCodeResponseType
import app.graphql.RegistrationErrorType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.TokenType
import app.graphql.selections.AuthTokenSelections
import app.graphql.selections.ErrorSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object RegisterUserSelections {
    /**
     * Selections for apiAccessToken. The fragment's fields apply only when __typename reads Token,
     * the only type listed in possibleTypes.
     */
    val tokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Token",
            possibleTypes = listOf("Token"),
        ).selections(AuthTokenSelections.selections).build(),
    )

    /**
     * Holds the same content as tokenSelections but serves refreshToken. Editing this list affects
     * only the refresh token, while editing AuthTokenSelections.selections changes both tokens.
     */
    val tokenFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Token",
            possibleTypes = listOf("Token"),
        ).selections(AuthTokenSelections.selections).build(),
    )

    /**
     * Error fields apply only when __typename is RegistrationError, and their content is whatever
     * ErrorSelections.errorFieldSelections holds.
     */
    val registrationErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "RegistrationError",
            possibleTypes = listOf("RegistrationError"),
        ).selections(ErrorSelections.errorFieldSelections).build(),
    )

    /**
     * Both tokens are nullable. CompiledListType without CompiledNotNullType makes errors
     * [RegistrationError], nullable at both levels. So a response may carry tokens, errors, or
     * neither, and still match this shape.
     */
    val registerResultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "apiAccessToken",
            type = TokenType.type,
        ).selections(tokenSelections).build(),
        CompiledField.Builder(
            name = "refreshToken",
            type = TokenType.type,
        ).selections(tokenFragmentSelections).build(),
        CompiledField.Builder(
            name = "errors",
            type = CompiledListType(RegistrationErrorType.type),
        ).selections(registrationErrorSelections).build(),
    )

    /**
     * input is bound from the request's variables. The registerUserUsingCode field itself may be
     * null.
     */
    val registerUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "registerUserUsingCode",
            type = RegisterUserUsingCodeResponseType.type,
        ).arguments(
            listOf(CompiledArgument.Builder(MutationDefinitions.RegisterUserUsingCodeInputArgument).value(CompiledVariable("input")).build())
        ).selections(registerResultSelections).build()
    )
}
