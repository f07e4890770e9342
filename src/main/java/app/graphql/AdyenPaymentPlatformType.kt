/*
 * Describes the GraphQL object type AdyenPaymentPlatform, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AdyenPaymentPlatformType {
  val type: ObjectType = ObjectType.Builder(
      name = "AdyenPaymentPlatform"
  ).build()
}
