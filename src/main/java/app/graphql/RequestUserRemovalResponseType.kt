/*
 * Exposes RequestUserRemovalResponse as one shared ObjectType, with all three list arguments left
 * empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object RequestUserRemovalResponseType {
  val type: ObjectType = ObjectType(
    "RequestUserRemovalResponse",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
