/*
 * Holds one TicketConnection ObjectType, also reachable through a type getter that keeps no state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TicketConnectionType {
  val type: ObjectType get() = ticketConnectionType

  val ticketConnectionType: ObjectType = ObjectType("TicketConnection", listOf(), listOf(),
      listOf())
}
