/*
 * Describes the GraphQL object type GroupedEventTypeConnection, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object GroupedEventTypeConnectionType {
  val type: ObjectType = ObjectType.Builder(
      name = "GroupedEventTypeConnection"
  ).build()
}
