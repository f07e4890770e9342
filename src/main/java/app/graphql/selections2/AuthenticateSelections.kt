/*
 * Describes the authenticate mutation's selections as one non-null field with two arguments, each
 * bound by name to an operation variable. Its nested set holds an access token, a refresh token,
 * an isNew flag and an error list. Both token fields reuse the Token fragment selections from
 * AuthTokenSelections behind a __typename check. Sub-lists are declared before the lists that nest
 * them, since object properties initialize top to bottom and a forward reference would read null.
 */
package app.graphql.selections2

import app.graphql.AuthenticateErrorCode
import app.graphql.AuthenticateErrorType
import app.graphql.AuthenticateResponseType
import app.graphql.BooleanScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.TokenType
import app.graphql.selections.AuthTokenSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object AuthenticateSelections {
  /**
   * Selects __typename so the response object can be matched against the Token type condition
   * before the shared token fields apply; this list is nested under refreshToken.
   */
  private val __Token = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalarType.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Token",
          possibleTypes = listOf("Token")
      ).selections(AuthTokenSelections.selections).build()
  )

  /**
   * Same contents as __Token; this copy is nested under accessToken.
   */
  private val __Token1 = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalarType.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Token",
          possibleTypes = listOf("Token")
      ).selections(AuthTokenSelections.selections).build()
  )

  /**
   * Each error entry carries a non-null code typed by AuthenticateErrorCode and a non-null
   * message.
   */
  private val __result = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "code",
          type = AuthenticateErrorCode.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "message",
          type = StringScalarType.type.notNull()
      ).build()
  )

  /**
   * Only errors is a list, and all four fields are nullable at this level, so any of them may come
   * back null in a given response.
   */
  private val __accessToken = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "accessToken",
          type = TokenType.type
      ).selections(__Token1).build(),
      CompiledField.Builder(
          name = "isNew",
          type = BooleanScalarType.type
      ).build(),
      CompiledField.Builder(
          name = "refreshToken",
          type = TokenType.type
      ).selections(__Token).build(),
      CompiledField.Builder(
          name = "errors",
          type = AuthenticateErrorType.type.list()
      ).selections(__result).build()
  )

  val authenticateSelections: List<CompiledSelection> =
      listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "authenticate",
              type = AuthenticateResponseType.type.notNull()
          ).arguments(listOf(
              CompiledArgument.Builder(MutationDefinitions.__authenticate_deviceIntegrityToken).value(
                  CompiledVariable("deviceIntegrityToken")).build(),
              CompiledArgument.Builder(MutationDefinitions.__authenticate_input).value(
                  CompiledVariable("input")).build())).selections(__accessToken).build()
      )
}
