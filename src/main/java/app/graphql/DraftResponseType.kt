/*
 * Exposes DraftResponse as a shared ObjectType whose three list arguments are all empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DraftResponseType {
  val type: ObjectType = ObjectType(
    "DraftResponse",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
