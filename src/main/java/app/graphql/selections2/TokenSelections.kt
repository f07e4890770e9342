/*
 * Describes the response shape of the refreshAccessToken mutation, which returns a new API access
 * token and a refresh token. Both token fields select __typename plus a Token fragment that reuses
 * AuthTokenSelections.selections. The two lists therefore have identical content, and a change to
 * the shared token fields changes both at once. The mutation's one argument is bound to the
 * operation's "input" variable.
 */
package app.graphql.selections2

import app.graphql.RefreshAccessTokenPayloadType
import app.graphql.StringScalarType
import app.graphql.TokenType
import app.graphql.MutationDefinitions
import app.graphql.selections.AuthTokenSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

internal object TokenSelections {
    val apiAccessTokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Token",
            possibleTypes = listOf("Token"),
        ).selections(AuthTokenSelections.selections).build(),
    )

    /**
     * This is kept as a separate list from apiAccessTokenSelections, although its contents match.
     */
    val refreshTokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Token",
            possibleTypes = listOf("Token"),
        ).selections(AuthTokenSelections.selections).build(),
    )

    /**
     * Both tokens are non-null, but only inside a payload that is itself nullable, as declared in
     * rootSelections.
     */
    val refreshAccessTokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("apiAccessToken", TokenType.type.notNull()).selections(apiAccessTokenSelections).build(),
        CompiledField.Builder("refreshToken", TokenType.type.notNull()).selections(refreshTokenSelections).build(),
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("refreshAccessToken", RefreshAccessTokenPayloadType.type)
            .arguments(
                listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable69).value(CompiledVariable("input")).build())
            )
            .selections(refreshAccessTokenSelections)
            .build()
    )
}
