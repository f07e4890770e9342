/*
 * Names the StripePaymentPlatform object type and supplies empty lists for the other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object StripePaymentPlatformType {
  val `type`: ObjectType = ObjectType(name = "StripePaymentPlatform", emptyList(), emptyList(),
      emptyList())
}
