/*
 * Type descriptor for the TicketEdge schema object; only its name is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object TicketEdgeType {
  val type = com.apollographql.apollo.api.ObjectType(
    "TicketEdge",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
