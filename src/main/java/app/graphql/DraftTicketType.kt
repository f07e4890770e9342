/*
 * Holds Apollo's ObjectType for DraftTicket, created on first access with all three lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Draft ticket.
 */
public object DraftTicketType {
  public val type: ObjectType = ObjectType("DraftTicket", emptyList(), emptyList(), emptyList())
}
