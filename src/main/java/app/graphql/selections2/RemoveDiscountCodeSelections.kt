/*
 * Describes the removeDiscountCode mutation's selections, with the same shape as the
 * removeCheckoutItems ones: a nullable UserResponse field fed by the input variable. It selects
 * only a non-null list of errors whose entries carry a UserErrorCode and a message. The nested
 * lists must stay above the public list, which reads them during object initialization.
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

internal object RemoveDiscountCodeSelections {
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
   * Only the list itself is marked non-null; its elements are not.
   */
  private val __errors = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "errors",
          type = UserErrorType.type.list().notNull()
      ).selections(__result).build()
  )

  val removeDiscountCodeSelections: List<CompiledSelection> =
      listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "removeDiscountCode",
              type = UserResponseType.type
          ).arguments(listOf(
              CompiledArgument.Builder(MutationDefinitions.__removeDiscountCode_input).value(
                  CompiledVariable("input")).build())).selections(__errors).build()
      )
}
