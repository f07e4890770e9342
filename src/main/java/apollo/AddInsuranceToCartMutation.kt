/*
 * Defines a GraphQL mutation with no variables for the Apollo Kotlin runtime: document() asks the
 * server to add insurance to the cart and return the viewer id and any errors, and adapter()
 * parses that reply into Data. Because an instance holds no state, equals and hashCode treat every
 * instance of the class as the same value.
 */
package apollo

import app.graphql.AddInsuranceToCartErrorCode
import app.graphql.MutationDefinitions
import app.graphql.selections2.AddInsuranceToCartSelections
import apollo.adapter.`AddInsuranceToCartMutation_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

/**
 * The mutation that adds insurance to the cart.
 */
class AddInsuranceToCartMutation : Mutation<AddInsuranceToCartMutation.Data> {

  companion object {
    /**
     * A unique identifier for the request operation.
     */
    const val OPERATION_ID: String =
        "8d7eaa2429a4a82d51eacafa50f6b6d2ff5215186000d7ddf82d35d2c8a623fd"

    /** The human-readable name of the operation. */
    const val OPERATION_NAME: String = "AddInsuranceToCart"
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name() = OPERATION_NAME

  override fun document() =

        "mutation AddInsuranceToCart { addInsuranceToCart { viewer { id } errors { message code } } }"

  data class Data(
    val addInsuranceToCart: AddInsuranceToCart
  ) : Mutation.Data

  /**
   * viewer is non-null; the errors list is non-null but may hold null entries, each carrying a
   * message and a code.
   */
  data class AddInsuranceToCart(
    val viewer: Viewer,
    val errors: List<Error?>
  )

  data class Viewer(
    val id: ID
  )

  data class Error(
    val message: String,
    val code: AddInsuranceToCartErrorCode
  )

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This operation has no variables.
  }

  override fun adapter(): Adapter<Data> = `AddInsuranceToCartMutation_ResponseAdapter$Data`.obj(
      false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  )
  .selections(selections = AddInsuranceToCartSelections.addInsuranceToCartSelections)
  .build()

  /**
   * Any two instances are equal since there are no fields; the exact-class check keeps a subclass
   * instance unequal, and hashCode returns the class hash so equal instances share it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
