/*
 * Describes the GraphQL object type TeltaRia, declared as implementing NodeInterfaceType.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TeltaRiaType {
  val type: ObjectType = ObjectType.Builder(
      name = "TeltaRia"
  ).interfaces(
      listOf(
        NodeInterfaceType.type
      )
  ).build()
}
