/*
 * Describes the GraphQL object type CaseError, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CaseErrorType {
  val type: ObjectType = ObjectType.Builder(
      name = "CaseError"
  ).build()
}
