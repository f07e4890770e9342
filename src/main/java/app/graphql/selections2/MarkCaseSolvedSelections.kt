/*
 * Describes the selection tree for the markCaseSolved mutation, which passes the operation's input
 * variable and reads only the message of each error. Properties are declared leaves first because
 * object initializers run from top to bottom.
 */
package app.graphql.selections2

import app.graphql.CaseErrorType
import app.graphql.CaseSolutionFoundResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object MarkCaseSolvedSelections {
  val messageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("message", CompiledNotNullType(StringScalarType.type)).build(),
      )

  /**
   * Unlike a notNull().list() type, both the errors list and its items may be null here.
   */
  val errorSelections: List<CompiledSelection> = listOf(CompiledField.Builder("errors",
      CompiledListType(CaseErrorType.type)).selections(messageSelections).build())

  /**
   * The argument is bound to the variable named input, so any operation using this tree must
   * declare that variable.
   */
  val markCaseSolved: List<CompiledSelection> =
      listOf(CompiledField.Builder("markCaseSolved",
          CaseSolutionFoundResponseType.type).arguments(
          listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable60).value(CompiledVariable("input")).build())).selections(errorSelections).build())
}
