/*
 * Holds Apollo's ObjectType for DraftTicketConnection, built once on first access with three empty
 * lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Connection of draft tickets.
 */
public object DraftTicketConnectionType {
  public val type: ObjectType = ObjectType("DraftTicketConnection", emptyList(), emptyList(), emptyList())
}
