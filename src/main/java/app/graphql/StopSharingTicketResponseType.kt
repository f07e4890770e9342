@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * The response for stopping sharing the ticket.
 */
public object StopSharingTicketResponseType {
  /**
   * Built once, on first access to the object. All three list arguments are empty.
   */
  public val type: ObjectType = ObjectType("StopSharingTicketResponse", emptyList(), emptyList(), emptyList())
}
