/*
 * Describes the selection tree for the startCase mutation, which sends the input variable and
 * reads back case.id plus the message of each error. It has the same shape as
 * StartCaseFromTicketSelections, so a change to what one of them reads back may need the same
 * change in the other.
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

object StartCaseSelections {
  val idSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", CompiledNotNullType(IdScalarType.type)).build(),
      )

  val messageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("message", CompiledNotNullType(StringScalarType.type)).build(),
      )

  val caseSelections: List<CompiledSelection> = listOf(CompiledField.Builder("case", CaseType.type).selections(
      idSelections).build(), CompiledField.Builder("errors",
      CompiledListType(CaseErrorType.type)).selections(messageSelections).build())

  /**
   * Uses MutationDefinitions.startCaseInput as the argument definition, which is the only part
   * besides the field name that sets this tree apart from the ticket variant.
   */
  val startCase: List<CompiledSelection> =
      listOf(CompiledField.Builder("startCase",
          StartCaseResponseType.type).arguments(
          listOf(CompiledArgument.Builder(MutationDefinitions.startCaseInput).value(CompiledVariable("input")).build())).selections(caseSelections).build())
}
