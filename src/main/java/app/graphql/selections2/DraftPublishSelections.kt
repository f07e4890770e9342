package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.ArgumentsFactory
import app.graphql.selections.DraftSelections2
import app.graphql.selections.IdVariableBuilder
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

object DraftPublishSelections {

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

  /**
   * changeDraftToPublic takes the variable "input" wrapped as Present, so the argument is always
   * sent. Its result is nullable. When it is present, the DraftResponse fragment applies through
   * __typename.
   */
  val changeDraftToPublicSelections = listOf(
    CompiledField.Builder("changeDraftToPublic", type = DraftResponseType.type).arguments(
      ArgumentsFactory.create(
        MutationDefinitions.inputVariable28, com.apollographql.apollo.api.Optional.Present(
          IdVariableBuilder.create(Optional.Companion, "input")
        )
      )
    ).selections(draftResponseSelections).build()
  )
}
