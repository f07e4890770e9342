@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * This is a name-only descriptor, and all three lists are passed as emptyList().
 */
object StripeVerificationClientSecretResponseType {
  val `type`: ObjectType = ObjectType(name = "StripeVerificationClientSecretResponse", emptyList(),
      emptyList(), emptyList())
}
