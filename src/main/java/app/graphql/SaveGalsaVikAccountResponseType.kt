/*
 * Describes the GraphQL object type SaveGalsaVikAccountResponse, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SaveGalsaVikAccountResponseType {
  val type: ObjectType = ObjectType.Builder(
      name = "SaveGalsaVikAccountResponse"
  ).build()
}
