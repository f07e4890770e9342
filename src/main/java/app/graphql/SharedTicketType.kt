/*
 * Holds the SharedTicket ObjectType; type and sharedTicketType return the identical instance on
 * every access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SharedTicketType {
  val type: ObjectType get() = sharedTicketType

  val sharedTicketType: ObjectType = ObjectType("SharedTicket", listOf(), listOf(), listOf())
}
