/*
 * Names the DraftTicketError object type, leaving every list argument as emptyList().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DraftTicketErrorType {
  val `type`: ObjectType = ObjectType(name = "DraftTicketError", emptyList(), emptyList(), emptyList())
}
