/*
 * Describes the GraphQL object type OrganizerTicketingOrder, declared as implementing
 * NodeInterfaceType.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object OrganizerTicketingOrderType {
  val type: ObjectType = ObjectType.Builder(
      name = "OrganizerTicketingOrder"
  ).interfaces(
      listOf(
        NodeInterfaceType.type
      )
  ).build()
}
