/*
 * Builds the fixed field tree for the attachTicket mutation. The outer field passes the
 * operation's "input" variable as its argument and reads back a non-null DraftResponse, whose
 * fields come from a shared draft selection set. init assigns the inner list first because the
 * outer field nests it.
 */
package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.DraftSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object AttachTicketSelections {
  public val draftResponseSelections: List<CompiledSelection>

  public val attachTicketSelections: List<CompiledSelection>

  init {
    // __typename is selected beside the fragment so the parser can match the returned type against
    // the single DraftResponse condition before reading the shared fields.
    draftResponseSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DraftResponse",
      possibleTypes = listOf("DraftResponse")
    ).selections(DraftSelections2.draftQuerySelections)
    .build()
  )

  attachTicketSelections = listOf(
    CompiledField.Builder(
      name = "attachTicket",
      type = DraftResponseType.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.attachTicketInput).value(CompiledVariable("input")).build()))
    .selections(draftResponseSelections)
    .build()
  )
  }
}
