/*
 * Declares the FacebookAccount object type by name, with no implemented interfaces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FacebookAccountType {
  val type: ObjectType = ObjectType(
      "FacebookAccount",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
