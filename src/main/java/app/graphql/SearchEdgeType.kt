/*
 * Describes the SearchEdge object type using only its schema name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SearchEdgeType {
  val type: ObjectType = ObjectType(
      "SearchEdge",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
