/*
 * Describes the CheckoutTicketRow schema type as implementing the type exposed by
 * CheckoutGenericRowInterface, and holds two argument definitions named toCurrency.
 */
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object CheckoutTicketRowType {
  val type: ObjectType get() = Types.CheckoutTicketRowInterface

  val toCurrencyVariable = CompiledArgumentDefinition.Builder("toCurrency").build()

  /**
   * A separate object from toCurrencyVariable even though both use the name toCurrency.
   */
  val toCurrencyVariable2 = CompiledArgumentDefinition.Builder("toCurrency").build()

  object Types {
    val CheckoutTicketRowInterface = ObjectType.Builder("CheckoutTicketRow")
      .interfaces(
        listOf(
          CheckoutGenericRowInterface.type
        )
      )
      .build()
  }
}
