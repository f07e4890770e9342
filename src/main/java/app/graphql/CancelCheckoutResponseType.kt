/*
 * Names the CancelCheckoutResponse type; suppressing visibility checks lets this file call the
 * ObjectType constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CancelCheckoutResponseType {
  val `type`: ObjectType = ObjectType(name = "CancelCheckoutResponse", emptyList(), emptyList(),
      emptyList())
}
