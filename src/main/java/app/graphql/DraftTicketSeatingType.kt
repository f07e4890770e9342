/*
 * Names the DraftTicketSeating object type with empty lists for all other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DraftTicketSeatingType {
  val `type`: ObjectType = ObjectType(name = "DraftTicketSeating", emptyList(), emptyList(), emptyList())
}
