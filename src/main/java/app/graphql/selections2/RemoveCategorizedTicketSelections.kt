/*
 * Gives the response tree for the removeCategorizedTicket mutation, which sends the "input"
 * operation variable and reads back only an optional error with its code and message. init builds
 * the error fields first, then wraps them in the error field, and finally wraps that in the
 * mutation field.
 */
package app.graphql.selections2

import app.graphql.CategorizedTicketErrorCode
import app.graphql.CategorizedTicketErrorType
import app.graphql.DeletedCategorizedTicketResponseType
import app.graphql.StringScalarType
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object RemoveCategorizedTicketSelections {
  public val errorFieldSelections: List<CompiledSelection>

  public val errorSelections: List<CompiledSelection>

  public val removeCategorizedTicketSelections: List<CompiledSelection>

  init {
    errorFieldSelections = listOf(
    CompiledField.Builder(
      name = "code",
      type = CategorizedTicketErrorCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = StringScalarType.type.notNull()
    ).build()
  )

  // error is a single nullable object, not a list, so at most one error comes back per call. When
  // it is null, no code or message is read.
  errorSelections = listOf(
    CompiledField.Builder(
      name = "error",
      type = CategorizedTicketErrorType.type
    ).selections(errorFieldSelections)
    .build()
  )

  removeCategorizedTicketSelections = listOf(
    CompiledField.Builder(
      name = "removeCategorizedTicket",
      type = DeletedCategorizedTicketResponseType.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.removeCategorizedTicketInput).value(CompiledVariable("input")).build()))
    .selections(errorSelections)
    .build()
  )
  }
}
