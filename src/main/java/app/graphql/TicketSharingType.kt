/*
 * Exposes TicketSharing as one ObjectType made from its name and three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TicketSharingType {
  val type: ObjectType = ObjectType(
    "TicketSharing",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
