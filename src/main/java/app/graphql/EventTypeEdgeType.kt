/*
 * Names the EventTypeEdge object type and passes emptyList() for each list argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventTypeEdgeType {
  val `type`: ObjectType = ObjectType(name = "EventTypeEdge", emptyList(), emptyList(), emptyList())
}
