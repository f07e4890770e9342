/*
 * Describes the GraphQL object type Case, declared as implementing NodeInterfaceType.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CaseType {
  val type: ObjectType = ObjectType.Builder(
      name = "Case"
  ).interfaces(
      listOf(
        NodeInterfaceType.type
      )
  ).build()
}
