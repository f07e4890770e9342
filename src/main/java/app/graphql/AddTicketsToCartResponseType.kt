/*
 * Describes the GraphQL object type AddTicketsToCartResponse, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AddTicketsToCartResponseType {
  val type: ObjectType = ObjectType.Builder(
      name = "AddTicketsToCartResponse"
  ).build()
}
