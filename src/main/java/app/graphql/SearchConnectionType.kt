/*
 * Declares the SearchConnection object type by name, leaving all lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SearchConnectionType {
  val type: ObjectType = ObjectType(
      "SearchConnection",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
