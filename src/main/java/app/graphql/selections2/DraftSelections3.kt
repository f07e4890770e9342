/*
 * Builds the compiled selection tree for starting a draft with sealed tickets, nested under the
 * sealedTicketing mutation field. Data is assembled from leaf to root. The draft fields from
 * EventSelections2 sit inside a fragment conditioned on Draft. That fragment sits beside the error
 * messages inside the response, which sits inside startDraftWithSealedTickets, which sits inside
 * sealedTicketing. Lists must stay declared above their users, since object properties initialize
 * in order.
 */
package app.graphql.selections2

import app.graphql.DraftErrorType
import app.graphql.DraftResponseType
import app.graphql.DraftType
import app.graphql.SealedTicketingMutationsType
import app.graphql.StringScalarType
import app.graphql.selections.EventSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object DraftSelections3 {
  /**
   * __typename is requested beside the inline fragment, so the concrete type of the response can
   * be matched against the Draft condition before the draft fields are read.
   */
  val draftFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        StringScalarType.type.notNull())
        .build(),
    CompiledFragment.Builder(
        typeCondition = "Draft",
        possibleTypes = listOf("Draft"))
        .selections(EventSelections2.draftSelections)
        .build())

  val draftMessageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("message",
        StringScalarType.type.notNull())
        .build())

  /**
   * Both draft and errors are nullable. Because only list() wraps the error type, the list and
   * each of its items may be null, but every message present is a non-null string.
   */
  val draftResponseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("draft",
        DraftType.type)
        .selections(draftFragment)
        .build(),
    CompiledField.Builder("errors",
        DraftErrorType.type.list())
        .selections(draftMessageSelections)
        .build())

  /**
   * This response is non-null, unlike the sealedTicketing field that wraps it. Its input argument
   * is bound to the operation variable input.
   */
  val startDraftSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("startDraftWithSealedTickets",
        DraftResponseType.type.notNull())
        .arguments(listOf(CompiledArgument.Builder(SealedTicketingMutationsType.inputArgument).value(CompiledVariable("input")).build()))
        .selections(draftResponseSelections)
        .build())

  val sealedTicketingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("sealedTicketing",
        SealedTicketingMutationsType.type)
        .selections(startDraftSelections)
        .build())
}
