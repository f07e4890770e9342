/*
 * Defines the PlaceOrganizerTicketOrder GraphQL mutation for the Apollo Kotlin client. It wraps
 * one input value and supplies the query text, name and id the client sends. serializeVariables
 * writes that input as the "input" variable through its input adapter. adapter() reads the reply
 * into Data, whose optional payload carries an Order, a payment URL and a list of Error entries.
 * rootField ties the response to the selection set from PlaceOrganizerTicketOrderSelections.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.MutationDefinitions
import app.graphql.OrderErrorCode
import app.graphql.PlaceOrganizerTicketOrderInput
import app.graphql.selections2.PlaceOrganizerTicketOrderSelections
import apollo.adapter.PlaceOrganizerTicketOrderMutation_ResponseAdapter
import apollo.type.adapter.PlaceOrganizerTicketOrderInput_InputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

public data class PlaceOrganizerTicketOrderMutation(
  public val input: PlaceOrganizerTicketOrderInput
) : Mutation<PlaceOrganizerTicketOrderMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> = PlaceOrganizerTicketOrderMutation_ResponseAdapter.Data.obj(false)

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must match the $input variable declared in OPERATION_DOCUMENT. withDefaultValues is
    // not used, since the only variable is the required input.
    writer.name("input")
    PlaceOrganizerTicketOrderInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * The root is named "data" and typed as the mutation root. The selections come from
   * PlaceOrganizerTicketOrderSelections, not from the query string.
   */
  public override fun rootField(): CompiledField = CompiledField(
          name = "data",
          type = MutationDefinitions.mutationType,
          alias = null,
          condition = emptyList(),
          arguments = emptyList(),
          selections = PlaceOrganizerTicketOrderSelections.placeOrganizerTicketOrderSelections,
      )

  public data class Data(
    public val placeOrganizerTicketOrder: PlaceOrganizerTicketOrderPayload?,
  ) : Mutation.Data

  /**
   * Every field is nullable, so a reply may hold an order, a payment URL, errors, or any mix of
   * them, and callers must check each one. The custom toString labels the object
   * PlaceOrganizerTicketOrder instead of the class name.
   */
  public data class PlaceOrganizerTicketOrderPayload(
    public val order: Order?,
    public val paymentUrl: String?,
    public val errors: List<Error>?,
  ) {
    override fun toString(): String =
        "PlaceOrganizerTicketOrder(order=$order, paymentUrl=$paymentUrl, errors=$errors)"
  }

  public data class Order(
    public val id: ID,
  )

  public data class Error(
    public val code: OrderErrorCode,
    public val message: String,
    public val field: String,
  )

  public companion object {
    /**
     * This is a getter, so the string is built on each access. ${'$'} produces a literal dollar
     * sign, which keeps $input as a GraphQL variable instead of Kotlin string interpolation.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation PlaceOrganizerTicketOrder(${'$'}input: PlaceOrganizerTicketOrderInput!) { placeOrganizerTicketOrder(input: ${'$'}input) { order { id } paymentUrl errors { code message field } } }"

    public const val OPERATION_NAME: String = "PlaceOrganizerTicketOrder"

    /**
     * Returned by id() as this operation's identifier.
     */
    public const val OPERATION_ID: String = "22413603d192f27f8323b8a685fff7cd703fa9bbaf86e311d4ebd55eb3e69132"
  }
}
