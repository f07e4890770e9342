/*
 * Describes the GraphQL object type Token, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TokenType {
  val type: ObjectType = ObjectType.Builder(
      name = "Token"
  ).build()
}
