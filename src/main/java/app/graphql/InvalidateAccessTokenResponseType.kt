/*
 * Holds the InvalidateAccessTokenResponse ObjectType; type is a getter declared first that still
 * returns the field after it is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object InvalidateAccessTokenResponseType {
  val type: ObjectType get() = invalidateAccessTokenResponseType

  val invalidateAccessTokenResponseType: ObjectType =
      ObjectType("InvalidateAccessTokenResponse", listOf(), listOf(), listOf())
}
