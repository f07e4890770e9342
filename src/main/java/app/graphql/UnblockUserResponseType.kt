/*
 * Declares the UnblockUserResponse object type by name, without implemented interfaces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object UnblockUserResponseType {
  val type: ObjectType = ObjectType(
      "UnblockUserResponse",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
