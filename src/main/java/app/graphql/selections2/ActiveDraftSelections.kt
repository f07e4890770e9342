/*
 * Builds the selection tree for a query that reads viewer.activeDraft, with the draft's fields
 * taken from EventSelections2.draftSelections through a fragment on Draft. The lists are declared
 * leaf-first because object properties initialize in source order.
 */
package app.graphql.selections2

import app.graphql.DraftType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.EventSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object ActiveDraftSelections {
  /**
   * __typename is selected beside the fragment so the parser can tell whether the returned object
   * is a Draft before it applies the spread fields.
   */
  private val __activeDraft = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Draft",
      possibleTypes = listOf("Draft")
    ).selections(EventSelections2.draftSelections).build()
  )

  private val __viewer = listOf(
    CompiledField.Builder(
      name = "activeDraft",
      type = DraftType.type
    ).selections(__activeDraft).build()
  )

  val activeDraftSelectionsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = ViewerType.type
    ).selections(__viewer).build()
  )
}
