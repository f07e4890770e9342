/*
 * Describes the setCaseOnHold mutation selection, which passes the operation variable named input
 * as its argument and reads the message of each returned error.
 */
package app.graphql.selections2

import app.graphql.CaseOnHoldErrorType
import app.graphql.MutationDefinitions
import app.graphql.SetCaseOnHoldResponseType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SetCaseOnHoldSelections {
  val messageFields = listOf(CompiledField.Builder(
    name = "message",
    type = StringScalarType.type.notNull()
  ).build())

  val errorFields = listOf(CompiledField.Builder(
    name = "errors",
    type = CaseOnHoldErrorType.type.list()
  ).selections(messageFields).build())

  /**
   * The response itself is declared non-null, but its errors list and the list's elements are
   * nullable, so the response may carry null in place of an error list.
   */
  val setCaseOnHoldSelections = listOf(CompiledField.Builder(
    name = "setCaseOnHold",
    type = SetCaseOnHoldResponseType.type.notNull()
  ).arguments(
    listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable96).value(CompiledVariable("input")).build())
  ).selections(errorFields).build())
}
