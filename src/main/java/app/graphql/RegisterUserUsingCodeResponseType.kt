/*
 * Declares the RegisterUserUsingCodeResponse object type by name, with no interfaces or other
 * entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object RegisterUserUsingCodeResponseType {
  val type: ObjectType = ObjectType(
      "RegisterUserUsingCodeResponse",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
