/*
 * Holds the type descriptor for the TicketError schema object, with every list empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object TicketErrorType {
  val type = com.apollographql.apollo.api.ObjectType(
    "TicketError",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
