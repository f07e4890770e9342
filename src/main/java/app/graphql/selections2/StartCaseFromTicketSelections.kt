/*
 * Describes the selection for the startCaseFromTicket mutation, which passes the input variable
 * and reads back the returned case's id alongside any error messages. Its case and errors vals
 * match those in StartCaseSelections and differ only in the root field name and the argument
 * definition taken from MutationDefinitions.
 */
package app.graphql.selections2

import app.graphql.CaseErrorType
import app.graphql.CaseType
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.StartCaseResponseType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object StartCaseFromTicketSelections {
  val idSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", CompiledNotNullType(IdScalarType.type)).build(),
      )

  val messageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("message", CompiledNotNullType(StringScalarType.type)).build(),
      )

  /**
   * case and errors are both nullable, so a response can carry a case, errors, both or neither,
   * and callers must check each one.
   */
  val caseSelections: List<CompiledSelection> = listOf(CompiledField.Builder("case", CaseType.type).selections(
      idSelections).build(), CompiledField.Builder("errors",
      CompiledListType(CaseErrorType.type)).selections(messageSelections).build())

  val startCaseFromTicket: List<CompiledSelection> =
      listOf(CompiledField.Builder("startCaseFromTicket",
          StartCaseResponseType.type).arguments(
          listOf(CompiledArgument.Builder(MutationDefinitions.startCaseFromTicketInput).value(CompiledVariable("input")).build())).selections(caseSelections).build())
}
