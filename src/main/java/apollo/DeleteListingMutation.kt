/*
 * Defines a GraphQL mutation that removes a listing from one RemoveListingInput and reads back the
 * listing's id and status plus any error messages. The client takes the document, name and id from
 * this class, writes variables through serializeVariables, then turns the JSON reply into the
 * nested Data, RemoveListing, Listing and Error classes with the adapter from adapter().
 */
package apollo

import app.graphql.ListingStatus
import app.graphql.RemoveListingInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.RemoveListingSelections
import apollo.adapter.`DeleteListingMutation_ResponseAdapter$Data`
import apollo.type.adapter.RemoveListingInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

data class DeleteListingMutation(
  val input: RemoveListingInput,
) : Mutation<DeleteListingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only the input variable is written, under the name used by $input in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    RemoveListingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = `DeleteListingMutation_ResponseAdapter$Data`.obj()

  /**
   * These selections mirror the listing and errors selection set in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType,
    )
      .selections(selections = RemoveListingSelections.removeListingSelections)
      .build()
  }

  /**
   * removeListing may be null, so callers must handle a reply that carries no result.
   */
  data class Data(
    val removeListing: RemoveListing?,
  ) : Mutation.Data

  /**
   * listing and errors are each nullable, so a reply may carry either, both or neither.
   */
  data class RemoveListing(
    val listing: Listing?,
    val errors: List<Error>?,
  )

  data class Listing(
    val id: ID,
    val status: ListingStatus,
  )

  data class Error(
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String = "e545ff37b3963c5c8318a9f557138df7bcf5de2a560707914311adc781eccbf2"

    /**
     * ${'$'} puts a literal dollar sign into the text, keeping $input as GraphQL syntax.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteListing(${'$'}input: RemoveListingInput!) { removeListing(input: ${'$'}input) { listing { id status } errors { message } } }"
    const val OPERATION_NAME: String = "DeleteListing"
  }
}
