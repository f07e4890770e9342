package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * DraftTicketSeating is registered by name only, with all lists left empty.
 */
object DraftTicketSeatingType {
  val `type`: ObjectType = ObjectType(name = "DraftTicketSeating", EmptyList, EmptyList, EmptyList)
}
