/*
 * Describes, as nested compiled selections, the response shape of the enableEvleZaForDates
 * mutation. init builds the lists innermost first, so each list already exists when the one
 * assigned after it nests it. The mutation's single argument is bound to the operation variable
 * named "input".
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.EvleZaForDatesErrorCode
import app.graphql.EvleZaForDatesErrorType
import app.graphql.EvleZaForDatesResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/**
 * Selections for the enableEvleZaForDates mutation. Only the errors list is read back, and
 * each entry has a non-null code and message.
 */
object EnableEvleZaSelections {
  public val errorFieldSelections: List<CompiledSelection>

  public val errorsSelections: List<CompiledSelection>

  public val enableEvleZaSelections: List<CompiledSelection>

  init {
    errorFieldSelections = listOf(
    CompiledField.Builder(
      name = "code",
      type = EvleZaForDatesErrorCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = StringScalarType.type.notNull()
    ).build()
  )

  // The type is notNull().list(), so the list itself may be null while no entry in it may be.
  // Callers have to handle a missing list as well as an empty one.
  errorsSelections = listOf(
    CompiledField.Builder(
      name = "errors",
      type = EvleZaForDatesErrorType.type.notNull().list()
    ).selections(errorFieldSelections)
    .build()
  )

  enableEvleZaSelections = listOf(
    CompiledField.Builder(
      name = "enableEvleZaForDates",
      type = EvleZaForDatesResponseType.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.enableEvleZaForDatesInput).value(CompiledVariable("input")).build()))
    .selections(errorsSelections)
    .build()
  )
  }
}
