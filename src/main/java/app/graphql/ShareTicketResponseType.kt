/*
 * Holds one ShareTicketResponse ObjectType, exposed only through its named property, without a
 * type getter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ShareTicketResponseType {
  val shareTicketResponseType: ObjectType = ObjectType("ShareTicketResponse", listOf(), listOf(),
      listOf())
}
