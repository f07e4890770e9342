/*
 * Describes the GraphQL object type RecategorizedTicketResponse, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object RecategorizedTicketResponseType {
  val type: ObjectType = ObjectType.Builder(
      name = "RecategorizedTicketResponse"
  ).build()
}
