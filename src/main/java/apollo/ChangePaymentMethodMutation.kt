/*
 * Describes the ChangePaymentMethod GraphQL mutation. serializeVariables writes the single input
 * object as the $input variable, and the fixed document and id are sent with it. adapter() parses
 * the reply into Data, which holds an optional result whose errors list carries a code and a
 * message per entry. rootField() builds the "data" field tree from ChangePaymentMethodSelections,
 * which is kept apart from the document string.
 */
package apollo

import app.graphql.ChangePaymentMethodInput
import app.graphql.MutationDefinitions
import app.graphql.UserErrorCode
import app.graphql.selections2.ChangePaymentMethodSelections
import apollo.adapter.ChangePaymentMethodMutation_ResponseAdapter
import apollo.type.adapter.ChangePaymentMethodInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

data class ChangePaymentMethodMutation(
  val input: ChangePaymentMethodInput
) : Mutation<ChangePaymentMethodMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
  ).selections(ChangePaymentMethodSelections.changePaymentMethodSelections).build()

  override fun adapter(): Adapter<Data> = ChangePaymentMethodMutation_ResponseAdapter.Data.obj(
      buffered = false
  )

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is not read, and the input adapter writes input as the value of this
    // "input" key on every call.
    writer.name("input")
    ChangePaymentMethodInput_InputAdapter.obj(
        buffered = false
    ).toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = input
    )
  }

  /**
   * changePaymentMethod itself may be null, even though its errors list may not.
   */
  data class Data(
    val changePaymentMethod: ChangePaymentMethodResult?
  ) : Mutation.Data

  /**
   * Unlike ChangeListingResult, errors is non-null, so a present result always has a list to
   * iterate, possibly an empty one.
   */
  data class ChangePaymentMethodResult(
    val errors: List<PaymentMethodError>
  ) {
    // Printed under the name of the GraphQL field it holds.
    override fun toString(): String = "ChangePaymentMethod(errors=${errors})"
  }

  /**
   * Fields follow the document's { code message } selection, with code typed as UserErrorCode.
   */
  data class PaymentMethodError(
    val code: UserErrorCode,
    val message: String
  ) {
    // Printed under the GraphQL type name.
    override fun toString(): String = "Error(code=${code}, message=${message})"
  }

  companion object {
    /**
     * id() returns this fixed value unchanged.
     */
    const val OPERATION_ID = "fe934645c09418a264022550c66a7c940c9a30ccf235f5d9353a1fecdd835ec1"

    const val OPERATION_NAME = "ChangePaymentMethod"

    /**
     * Selects only the errors of the result, so no payment method data comes back in the reply.
     */
    private const val OPERATION_DOCUMENT =
        "mutation ChangePaymentMethod(\$input: ChangePaymentMethodInput!) { changePaymentMethod(input: \$input) { errors { code message } } }"
  }
}
