/*
 * Describes the GraphQL object type SavedPaymentMethodField, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SavedPaymentMethodFieldType {
  val type: ObjectType = ObjectType.Builder(
      name = "SavedPaymentMethodField"
  ).build()
}
