/*
 * Holds one ObjectType for CityEdge, reachable as type or cityEdgeType; both return the same
 * instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CityEdgeType {
  val type: ObjectType get() = cityEdgeType

  val cityEdgeType: ObjectType = ObjectType("CityEdge", listOf(), listOf(), listOf())
}
