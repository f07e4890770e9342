/*
 * Exposes one shared ObjectType named CategorizedTicketResponse, with no key fields, interfaces or
 * embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CategorizedTicketResponseType {
  val categorizedTicketResponseType: ObjectType =
      ObjectType("CategorizedTicketResponse", listOf(), listOf(), listOf())
}
