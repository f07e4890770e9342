/*
 * Describes the enableEvleZaForEvent mutation's selections: a non-null response field whose input
 * argument comes from the input variable. It selects only a non-null errors list whose entries
 * each hold a code and a message. The sub-lists come before the public list so they are already
 * initialized when it is built.
 */
package app.graphql.selections2

import app.graphql.EnableEvleZaForEventErrorCode
import app.graphql.EnableEvleZaForEventErrorType
import app.graphql.EnableEvleZaForEventResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object EnableEvleZaSelections2 {
  /**
   * Codes come from EnableEvleZaForEventErrorCode, not UserErrorCode.
   */
  private val __result = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "code",
          type = EnableEvleZaForEventErrorCode.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "message",
          type = StringScalarType.type.notNull()
      ).build()
  )

  /**
   * The list is non-null while its elements are not marked non-null, so the response always
   * carries a list, which may be empty or hold null entries.
   */
  private val __errors = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "errors",
          type = EnableEvleZaForEventErrorType.type.list().notNull()
      ).selections(__result).build()
  )

  val enableEvleZaSelections: List<CompiledSelection> =
      listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "enableEvleZaForEvent",
              type = EnableEvleZaForEventResponseType.type.notNull()
          ).arguments(listOf(
              CompiledArgument.Builder(MutationDefinitions.__enableEvleZaForEvent_input).value(
                  CompiledVariable("input")).build())).selections(__errors).build()
      )
}
