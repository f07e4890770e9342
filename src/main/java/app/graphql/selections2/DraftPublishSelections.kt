/*
 * Builds the selection tree for the changeDraftToPublic mutation field, whose input argument comes
 * from the operation variable "input". Its response is read as __typename plus a DraftResponse
 * fragment with fields from DraftSelections2. draftResponseSelections must stay above
 * changeDraftToPublicSelections because Kotlin initializes object properties in order.
 */
package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.DraftSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object DraftPublishSelections {

  /**
   * The non-null __typename lets the parser check the object against the fragment's single
   * possible type, DraftResponse, before it reads the fragment's fields.
   */
  val draftResponseSelections = listOf(
    CompiledField.Builder(
      "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "DraftResponse",
      listOf("DraftResponse")
    ).selections(DraftSelections2.draftQuerySelections).build()
  )

  val changeDraftToPublicSelections = listOf(
    CompiledField.Builder("changeDraftToPublic", type = DraftResponseType.type).arguments(
      listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable28).value(CompiledVariable("input")).build())
    ).selections(draftResponseSelections).build()
  )
}
