/*
 * Names the TimeslotTicketType object type with empty lists for its other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TimeslotTicketTypeType {
  val `type`: ObjectType = ObjectType(name = "TimeslotTicketType", emptyList(), emptyList(), emptyList())
}
