@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * A type which describes an event type's bundled tickets
 */
public object EventTypeBundledTicketsType {
  /**
   * Built once, on first access to the object. All three list arguments are empty.
   */
  public val type: ObjectType = ObjectType("EventTypeBundledTickets", emptyList(), emptyList(), emptyList())
}
