/*
 * Provides the TicketSeller ObjectType, defined by its name only, with all three lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TicketSellerType {
  val type: ObjectType = ObjectType(
    "TicketSeller",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
