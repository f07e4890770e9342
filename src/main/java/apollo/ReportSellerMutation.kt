/*
 * Defines the ReportSeller GraphQL mutation, which submits a ReportSellerCaseInput and reads back
 * only the list of error messages. Unlike the event mutations, it selects errors { message } and
 * declares the top-level payload non-null. Variables are written as a single "input" object
 * through the generated input adapter. Responses are parsed by the response adapter into Data,
 * ReportSellerCase and Error. Hashing is overridden to depend on the input's caseId alone.
 */
package apollo

import app.graphql.ReportSellerCaseInput
import app.graphql.selections2.ReportSellerCaseSelections
import app.graphql.MutationDefinitions

import apollo.adapter.ReportSellerMutation_ResponseAdapter
import apollo.type.adapter.ReportSellerCaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ReportSellerMutation(
  val input: ReportSellerCaseInput
) : Mutation<ReportSellerMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only caseId is hashed, while the data-class equals still compares the whole input. Equal
   * mutations therefore always share a hash, and two mutations with the same caseId but other
   * differing input fields share a hash without being equal.
   */
  override fun hashCode(): Int = input.caseId.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  ).selections(ReportSellerCaseSelections.reportSellerCaseSelections).build()

  override fun adapter(): Adapter<Data> = ReportSellerMutation_ResponseAdapter.Data.obj()

  /**
   * The name-then-value order is required for the object written under "input".
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("input")
    ReportSellerCaseInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        input)
  }

  companion object {
    const val OPERATION_ID: String =
        "f4828b532ef5f0f91bd1dfcf5e0cea7966a7732b47ee65764e8dead1cd69ae71"

    val OPERATION_DOCUMENT: String
      get() = "mutation ReportSeller(\$input: ReportSellerCaseInput!) { reportSellerCase(input: \$input) { errors { message } } }"

    const val OPERATION_NAME: String = "ReportSeller"
  }

  /**
   * The payload is non-null here, while errors is a nullable list, so a missing list and an empty
   * list remain distinguishable.
   */
  data class Data(
    val reportSellerCase: ReportSellerCase
  ) : Mutation.Data

  data class ReportSellerCase(
    val errors: List<Error>?
  )

  data class Error(
    val message: String
  )
}
