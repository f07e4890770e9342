/*
 * Holds three argument definitions, each named toCurrency. On first access, the object also builds
 * a CheckoutInsuranceRow object type that implements CheckoutGenericRowInterface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object CheckoutInsuranceRowType {
  val secondToCurrencyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  init {
    // The type is constructed but not stored.
    ObjectType(
        "CheckoutInsuranceRow",
        emptyList(),
        listOf(CheckoutGenericRowInterface.type),
        emptyList()
    )
  }

  /**
   * Set after the init block has run, since object members initialize in textual order.
   */
  val toCurrencyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()

  val toCurrencyField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("toCurrency").build()
}
