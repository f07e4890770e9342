/*
 * Describes the verifyEmail mutation's selections: a nullable response field whose input argument
 * is bound to the input variable. It reads back an email, a redirectTo object with its url, a
 * shouldSkipConfirmation flag and a non-null list of errors. Unlike the user-error lists in the
 * other files, each error entry here also carries a field name. Sub-lists are declared innermost
 * first so each is initialized before a later list nests it.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.EmailVerificationErrorCode
import app.graphql.EmailVerificationErrorType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UriType
import app.graphql.VerifyEmailResponseType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object VerifyEmailSelections {
  /**
   * url is non-null, but redirectTo above it is nullable, so a response may return null for the
   * whole object.
   */
  private val __Url = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "url",
          type = StringScalarType.type.notNull()
      ).build()
  )

  private val __emailErrors = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "code",
          type = EmailVerificationErrorCode.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "field",
          type = StringScalarType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "message",
          type = StringScalarType.type.notNull()
      ).build()
  )

  /**
   * Holds the fields read from the verifyEmail result; the mutation input travels only through the
   * argument bound below.
   */
  private val __verifyEmailInput = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "email",
          type = StringScalarType.type
      ).build(),
      CompiledField.Builder(
          name = "redirectTo",
          type = UriType.type
      ).selections(__Url).build(),
      CompiledField.Builder(
          name = "shouldSkipConfirmation",
          type = BooleanScalarType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "errors",
          type = EmailVerificationErrorType.type.list().notNull()
      ).selections(__emailErrors).build()
  )

  val verifyEmailSelections: List<CompiledSelection> =
      listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "verifyEmail",
              type = VerifyEmailResponseType.type
          ).arguments(listOf(
              CompiledArgument.Builder(MutationDefinitions.__verifyEmail_input).value(
                  CompiledVariable("input")).build())).selections(__verifyEmailInput).build()
      )
}
