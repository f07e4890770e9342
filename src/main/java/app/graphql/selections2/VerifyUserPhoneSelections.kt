/*
 * Describes the verifyUserPhone mutation's selections: a nullable response field fed by the input
 * variable, reading a non-null viewer and a non-null errors list. The viewer's fields come from
 * UserSelections2 through a fragment conditioned on the Viewer type. __typename is also selected
 * so that condition can be checked against the response. Lists are declared innermost first, since
 * the object initializes its properties top to bottom.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UserErrorCode
import app.graphql.UserErrorType
import app.graphql.UserResponseType
import app.graphql.ViewerType
import app.graphql.selections.UserSelections2
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object VerifyUserPhoneSelections {
  /**
   * The fragment's only possible type is Viewer, which matches the field's declared type, so its
   * selections apply whenever viewer is present.
   */
  private val __viewer = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalarType.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Viewer",
          possibleTypes = listOf("Viewer")
      ).selections(UserSelections2.userSelections).build()
  )

  private val __result = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "code",
          type = UserErrorCode.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "message",
          type = StringScalarType.type.notNull()
      ).build()
  )

  /**
   * viewer and errors are both non-null here, though the enclosing verifyUserPhone field may still
   * be null.
   */
  private val __viewerAndErrors = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "viewer",
          type = ViewerType.type.notNull()
      ).selections(__viewer).build(),
      CompiledField.Builder(
          name = "errors",
          type = UserErrorType.type.list().notNull()
      ).selections(__result).build()
  )

  val verifyUserPhoneSelections: List<CompiledSelection> =
      listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "verifyUserPhone",
              type = UserResponseType.type
          ).arguments(listOf(
              CompiledArgument.Builder(MutationDefinitions.__verifyUserPhone_input).value(
                  CompiledVariable("input")).build())).selections(__viewerAndErrors).build()
      )
}
