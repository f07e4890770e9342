@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Only the type name is filled in, and the three lists stay emptyList().
 */
object TicketTransferInformationType {
  val `type`: ObjectType = ObjectType(name = "TicketTransferInformation", emptyList(), emptyList(),
      emptyList())
}
