package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * This is a name-only descriptor, and all three lists are passed as EmptyList.
 */
object StripeVerificationClientSecretResponseType {
  val `type`: ObjectType = ObjectType(name = "StripeVerificationClientSecretResponse", EmptyList,
      EmptyList, EmptyList)
}
