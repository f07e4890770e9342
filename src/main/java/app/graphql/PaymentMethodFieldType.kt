/*
 * Describes the PaymentMethodField object type, named only, without implemented interfaces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PaymentMethodFieldType {
  val type: ObjectType = ObjectType(
      "PaymentMethodField",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
