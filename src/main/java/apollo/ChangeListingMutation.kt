/*
 * Describes the ChangeListing GraphQL mutation. serializeVariables writes the single input object
 * as the $input variable, and the document and id are sent as fixed text. adapter() turns the
 * reply into Data, whose only content is a possibly null list of errors, each with a message and
 * code. rootField() takes its child selections from ChangeListingSelections, not from the document
 * string.
 */
package apollo

import app.graphql.ChangeListingInput
import app.graphql.ListingErrorCode
import app.graphql.MutationDefinitions
import app.graphql.selections2.ChangeListingSelections
import apollo.adapter.ChangeListingMutation_ResponseAdapter
import apollo.type.adapter.ChangeListingInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

data class ChangeListingMutation(
  val input: ChangeListingInput
) : Mutation<ChangeListingMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
  ).selections(ChangeListingSelections.changeListingSelections).build()

  override fun adapter(): Adapter<Data> = ChangeListingMutation_ResponseAdapter.Data.obj(
      buffered = false
  )

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues plays no part here either, so input is written under "input" on every
    // call.
    writer.name("input")
    ChangeListingInput_InputAdapter.obj(
        buffered = false
    ).toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = input
    )
  }

  /**
   * changeListing is null when the reply carries null for that field.
   */
  data class Data(
    val changeListing: ChangeListingResult?
  ) : Mutation.Data

  /**
   * errors is nullable, so a result may hold null, an empty list or one or more ListingError
   * entries, and callers must handle all three.
   */
  data class ChangeListingResult(
    val errors: List<ListingError>?
  ) {
    // Printed under the name of the GraphQL field it holds.
    override fun toString(): String = "ChangeListing(errors=${errors})"
  }

  /**
   * Fields follow the document's { message code } selection, with code read into ListingErrorCode.
   */
  data class ListingError(
    val message: String,
    val code: ListingErrorCode
  ) {
    // Printed under the GraphQL type name.
    override fun toString(): String = "Error(message=${message}, code=${code})"
  }

  companion object {
    const val OPERATION_ID = "a2565615f5bf8ef9d3bc84c5c6003242e6173ed0b0c889ff03051d264b04e025"

    const val OPERATION_NAME = "ChangeListing"

    /**
     * Selects only errors, so a reply carries no listing data to read back.
     */
    private const val OPERATION_DOCUMENT =
        "mutation ChangeListing(\$input: ChangeListingInput!) { changeListing(input: \$input) { errors { message code } } }"
  }
}
