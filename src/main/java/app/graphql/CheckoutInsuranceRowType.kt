package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

object CheckoutInsuranceRowType {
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
   * The argument below and the field after it both use the name "toCurrency".
   */
  val toCurrencyArgument: g_2 = g_2("toCurrency")

  val toCurrencyField: g_2 = g_2("toCurrency")
}
