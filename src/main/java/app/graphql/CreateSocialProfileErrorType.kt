/*
 * Describes the GraphQL object type CreateSocialProfileError, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CreateSocialProfileErrorType {
  val type: ObjectType = ObjectType.Builder(
      name = "CreateSocialProfileError"
  ).build()
}
