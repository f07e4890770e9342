/*
 * Describes the AddTicketsToCart GraphQL mutation and the typed shape of its reply for the Apollo
 * Kotlin runtime. The client identifies the operation with id(), document() and name(), writes the
 * one input variable through serializeVariables(), and reads the response into Data with the
 * adapter from adapter(). The nested classes follow the document's selections level by level, from
 * the payload through viewer, checkout and selected payment method, plus the ticket counts and
 * error messages.
 */
package apollo

import app.graphql.AddTicketsToCartInput
import app.graphql.FormFieldNameEnum
import app.graphql.MutationDefinitions
import app.graphql.selections2.AddTicketsToCartSelections
import apollo.adapter.AddTicketsToCartMutation_ResponseAdapter
import apollo.type.adapter.AddTicketsToCartInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class AddTicketsToCartMutation(
  val input: AddTicketsToCartInput
) : Mutation<AddTicketsToCartMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must equal the $input variable declared in OPERATION_DOCUMENT, and it has to be
    // written before the value the adapter emits next.
    writer.name("input")
    // obj(false) wraps the input adapter as an unbuffered object adapter, which writes the whole
    // input object as the value of this key.
    AddTicketsToCartInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = AddTicketsToCartMutation_ResponseAdapter.Data.obj(false)

  /**
   * Builds the root "data" field typed as the mutation root and attaches the shared selection set,
   * describing the same tree that Data holds.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType,
  )
    .selections(AddTicketsToCartSelections.addTicketsToCartSelections)
    .build()

  data class Data(
    val addTicketsToCart: AddTicketsToCartPayload?
  ) : Mutation.Data

  data class AddTicketsToCartPayload(
    val viewer: AddTicketsToCartViewer,
    val numberOfRequestedTickets: Int,
    val numberOfReservedTickets: Int,
    val errors: List<AddTicketsToCartError>
  ) {
    // Printed under the name of the GraphQL selection
    override fun toString(): String =
        "AddTicketsToCart(viewer=$viewer, numberOfRequestedTickets=$numberOfRequestedTickets, numberOfReservedTickets=$numberOfReservedTickets, errors=$errors)"
  }

  data class AddTicketsToCartViewer(
    val checkout: AddTicketsToCartCheckout?
  ) {
    // Printed under the name of the GraphQL selection
    override fun toString(): String = "Viewer(checkout=$checkout)"
  }

  data class AddTicketsToCartCheckout(
    val selectedPaymentMethod: AddTicketsToCartSelectedPaymentMethod?
  ) {
    // Printed under the name of the GraphQL selection
    override fun toString(): String = "Checkout(selectedPaymentMethod=$selectedPaymentMethod)"
  }

  data class AddTicketsToCartSelectedPaymentMethod(
    val name: FormFieldNameEnum
  ) {
    // Printed under the name of the GraphQL selection
    override fun toString(): String = "SelectedPaymentMethod(name=$name)"
  }

  data class AddTicketsToCartError(
    val message: String
  ) {
    // Printed under the name of the GraphQL selection
    override fun toString(): String = "Error(message=$message)"
  }

  companion object {
    const val OPERATION_ID: String =
        "7f25ad7b5b9162393f5df5dfaf841b314e6023b5432491a0b41bfa3dcacf1e3f"

    /**
     * The $ signs are escaped so Kotlin keeps them as GraphQL variable markers, and the order of
     * selections here matches the fields of the nested classes.
     */
    val OPERATION_DOCUMENT: String =
        "mutation AddTicketsToCart(\$input: AddTicketsToCartInput!) { addTicketsToCart(input: \$input) { viewer { checkout { selectedPaymentMethod { name } } } numberOfRequestedTickets numberOfReservedTickets errors { message } } }"

    const val OPERATION_NAME: String = "AddTicketsToCart"
  }
}
