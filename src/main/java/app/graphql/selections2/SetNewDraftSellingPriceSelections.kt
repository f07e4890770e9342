/*
 * Describes the setNewDraftSellingPrice mutation selection: the input variable is passed as the
 * argument, and when the nullable result's __typename is DraftResponse, the shared draft fields
 * from DraftSelections2.draftQuerySelections are read.
 */
package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.DraftSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull

object SetNewDraftSellingPriceSelections {
  /**
   * Must stay above setNewDraftSellingPriceFields, since the object initialises its properties in
   * order and a reference to a later property would capture null.
   */
  val draftResponseFragment = listOf(CompiledField.Builder(
    name = "__typename",
    type = StringScalarType.type.notNull()
  ).build(),CompiledFragment.Builder(
    typeCondition = "DraftResponse",
    possibleTypes = listOf("DraftResponse")
  ).selections(app.graphql.selections.DraftSelections2.draftQuerySelections).build())

  val setNewDraftSellingPriceFields = listOf(CompiledField.Builder(
    name = "setNewDraftSellingPrice",
    type = DraftResponseType.type
  ).arguments(
    listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable97).value(CompiledVariable("input")).build())
  ).selections(draftResponseFragment).build())
}
