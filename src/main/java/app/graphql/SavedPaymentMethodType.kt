/*
 * Describes the GraphQL object type SavedPaymentMethod, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SavedPaymentMethodType {
  val type: ObjectType = ObjectType.Builder(
      name = "SavedPaymentMethod"
  ).build()
}
