/*
 * Type descriptor for the EventEdge schema object; all three lists are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object EventEdgeType {
  val type = com.apollographql.apollo.api.ObjectType(
    "EventEdge",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
