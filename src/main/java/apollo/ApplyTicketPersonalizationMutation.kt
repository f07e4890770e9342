/*
 * Describes the ApplyTicketPersonalization GraphQL mutation, which sends a
 * TicketPersonalizationInput as its input variable, and the typed shape of its reply.
 * serializeVariables() writes that input, adapter() parses the response into Data, and rootField()
 * gives the tree from the shared selection set. Here the personalizeTicket payload is non-null,
 * while its errors list and each entry in it may be null.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.TicketPersonalizationInput
import app.graphql.selections2.PersonalizeTicketSelections
import apollo.adapter.`ApplyTicketPersonalizationMutation_ResponseAdapter$Data`
import apollo.type.adapter.TicketPersonalizationInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ApplyTicketPersonalizationMutation(
  val input: TicketPersonalizationInput
) : Mutation<ApplyTicketPersonalizationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key matches $input in OPERATION_DOCUMENT and must come before the value the input
    // adapter writes.
    writer.name("input")
    TicketPersonalizationInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = `ApplyTicketPersonalizationMutation_ResponseAdapter$Data`.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType,
  )
    .selections(PersonalizeTicketSelections.personalizeTicketSelections)
    .build()

  /**
   * The document selects this field as personalizeTicket, so that is the property name, not the
   * mutation or class name.
   */
  data class Data(
    val personalizeTicket: ApplyTicketPersonalizationPayload
  ) : Mutation.Data

  /**
   * errors can be null and any entry in it can be null, so callers must check both before reading
   * field and message.
   */
  data class ApplyTicketPersonalizationPayload(
    val errors: List<ApplyTicketPersonalizationError?>?
  ) {
    // Printed under the name of the GraphQL selection
    override fun toString(): String = "PersonalizeTicket(errors=$errors)"
  }

  data class ApplyTicketPersonalizationError(
    val field: String,
    val message: String
  ) {
    // Printed under the name of the GraphQL selection
    override fun toString(): String = "Error(field=$field, message=$message)"
  }

  companion object {
    const val OPERATION_ID: String =
        "b44a731baa2f13f12e637a30b674d25f040e1894b70658ec4fd1425f5b532d0f"

    val OPERATION_DOCUMENT: String =
        "mutation ApplyTicketPersonalization(\$input: TicketPersonalizationInput!) { personalizeTicket(input: \$input) { errors { field message } } }"

    const val OPERATION_NAME: String = "ApplyTicketPersonalization"
  }
}
