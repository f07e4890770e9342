/*
 * Exposes the BlockUserResponse type as a single ObjectType with three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object BlockUserResponseType {
  val type: ObjectType = ObjectType(
    "BlockUserResponse",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
