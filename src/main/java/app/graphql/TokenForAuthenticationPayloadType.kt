/*
 * Describes the GraphQL object type TokenForAuthenticationPayload, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TokenForAuthenticationPayloadType {
  val type: ObjectType = ObjectType.Builder(
      name = "TokenForAuthenticationPayload"
  ).build()
}
