/*
 * Declares the TagEdge object type by name, with empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TagEdgeType {
  val type: ObjectType = ObjectType(
      "TagEdge",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
