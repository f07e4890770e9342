/*
 * Describes the removeCheckoutItems mutation's selections: a nullable response field whose input
 * argument comes from the input variable. It reads back only a non-null errors list of
 * UserErrorType entries, each with a non-null code and message. Sub-lists are declared from the
 * innermost outward because object properties initialize in declaration order.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UserErrorCode
import app.graphql.UserErrorType
import app.graphql.UserResponseType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object RemoveCheckoutItemsSelections {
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

  private val __errors = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "errors",
          type = UserErrorType.type.list().notNull()
      ).selections(__result).build()
  )

  /**
   * Because the response field is nullable, a null result and a non-null result with an empty
   * errors list are distinct cases for callers.
   */
  val removeCheckoutItemsSelections: List<CompiledSelection> =
      listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "removeCheckoutItems",
              type = UserResponseType.type
          ).arguments(listOf(
              CompiledArgument.Builder(MutationDefinitions.__removeCheckoutItems_input).value(
                  CompiledVariable("input")).build())).selections(__errors).build()
      )
}
