/*
 * Describes the GraphQL object type EmailVerificationError, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EmailVerificationErrorType {
  val type: ObjectType = ObjectType.Builder(
      name = "EmailVerificationError"
  ).build()
}
