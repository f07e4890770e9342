/*
 * Describes the GraphQL object type OrganizerResult, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object OrganizerResultType {
  val type: ObjectType = ObjectType.Builder(
      name = "OrganizerResult"
  ).build()
}
