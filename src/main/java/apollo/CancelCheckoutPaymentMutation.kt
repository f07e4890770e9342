/*
 * Defines an Apollo mutation that sends cancelCheckoutPayment with one CancelCheckoutPaymentInput
 * object and models its reply. The client reads id(), document() and name(), then calls
 * serializeVariables to write the input. rootField() and adapter() read the reply into Data. Data
 * holds a nullable cancelCheckoutPayment with a cancelled flag and optional error codes.
 */
package apollo

import app.graphql.CancelCheckoutPaymentInput
import app.graphql.MutationDefinitions
import app.graphql.PaymentErrorCode
import app.graphql.selections2.CancelCheckoutPaymentSelections
import apollo.adapter.CancelCheckoutPaymentMutation_ResponseAdapter
import apollo.type.adapter.CancelCheckoutPaymentInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CancelCheckoutPaymentMutation(
  val input: CancelCheckoutPaymentInput
) : Mutation<CancelCheckoutPaymentMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CancelCheckoutPaymentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  )
    .selections(CancelCheckoutPaymentSelections.cancelCheckoutPaymentSelections)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The "input" key must match the $input variable declared in OPERATION_DOCUMENT.
    writer.name("input")
    // The generated input adapter writes the whole input object as nested JSON, using the caller's
    // customScalarAdapters.
    CancelCheckoutPaymentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * cancelCheckoutPayment is nullable, so callers must handle a reply in which it is null.
   */
  data class Data(
    val cancelCheckoutPayment: CancelCheckoutPayment?
  ) : Mutation.Data

  /**
   * errors is nullable, so a null list is a separate case from an empty list.
   */
  data class CancelCheckoutPayment(
    val cancelled: Boolean,
    val errors: List<Error>?
  )

  /**
   * Each Error holds only code, because the document selects only code on each error.
   */
  data class Error(
    val code: PaymentErrorCode
  )

  companion object {
    const val OPERATION_ID: String = "136d16b39dd08d5f087daad008975afa8277e7533532365deebd41f54c4e1594"

    /**
     * The \$ escapes keep $input as literal GraphQL text rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CancelCheckoutPayment(\$input: CancelCheckoutPaymentInput!) { cancelCheckoutPayment(input: \$input) { cancelled errors { code } } }"

    const val OPERATION_NAME: String = "CancelCheckoutPayment"
  }
}
