/*
 * Describes the GraphQL object type CreateSocialProfileResponse, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CreateSocialProfileResponseType {
  val type: ObjectType = ObjectType.Builder(
      name = "CreateSocialProfileResponse"
  ).build()
}
