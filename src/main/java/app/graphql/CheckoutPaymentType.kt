/*
 * Describes the CheckoutPayment object type using its name and otherwise empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CheckoutPaymentType {
  val type: ObjectType = ObjectType(
      "CheckoutPayment",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
