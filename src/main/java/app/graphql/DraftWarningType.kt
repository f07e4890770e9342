/*
 * Describes the GraphQL object type DraftWarning, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DraftWarningType {
  val type: ObjectType = ObjectType.Builder(
      name = "DraftWarning"
  ).build()
}
