/*
 * Describes the GraphQL object type EventTypesStructure, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventTypesStructureType {
  val type: ObjectType = ObjectType.Builder(
      name = "EventTypesStructure"
  ).build()
}
