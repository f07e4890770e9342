/*
 * Declares the PaymentMethod object type by name, leaving its lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PaymentMethodType {
  val type: ObjectType = ObjectType(
      "PaymentMethod",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
