/*
 * Wraps the SetCaseOnHold GraphQL mutation for an Apollo client. The client sends the document
 * from document() along with the input that serializeVariables writes as JSON, then parses the
 * reply with the adapter from adapter() into Data, SetCaseOnHold and Error.
 */
package apollo

import app.graphql.CaseOnHoldInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.SetCaseOnHoldSelections
import apollo.adapter.SetCaseOnHoldMutation_ResponseAdapter
import apollo.type.adapter.CaseOnHoldInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A mutation that can be sent to the API.
 *
 * GraphQL operation:
 * ```
 * mutation SetCaseOnHold($input: CaseOnHoldInput!) {
 *   setCaseOnHold(input: $input) {
 *     errors {
 *       message
 *     }
 *   }
 * }
 * ```
 */
data class SetCaseOnHoldMutation(
    val input: CaseOnHoldInput,
) : Mutation<SetCaseOnHoldMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SetCaseOnHoldMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The key must be "input" to match $input in the document. withDefaultValues is not read here.
    writer.name("input")
    CaseOnHoldInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Combines the generated setCaseOnHold selections under a root field named "data" of the
   * mutation type.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = MutationDefinitions.mutationType).selections(SetCaseOnHoldSelections.setCaseOnHoldSelections).build()

  data class Data(
    val setCaseOnHold: SetCaseOnHold,
  ) : Mutation.Data

  /**
   * errors is nullable, so a reply without an errors list decodes to null, not an empty list.
   */
  data class SetCaseOnHold(
    val errors: List<Error>?,
  )

  data class Error(
    val message: String,
  )

  companion object {
    /**
     * ${'$'} puts a literal dollar sign in the string, so $input is not read as a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetCaseOnHold(${'$'}input: CaseOnHoldInput!) { setCaseOnHold(input: ${'$'}input) { errors { message } } }"

    const val OPERATION_ID: String = "534ecb4e9c29d0d13798cc73c870740cd11201ac8388995d041d04c902c0b9e1"

    const val OPERATION_NAME: String = "SetCaseOnHold"
  }
}
