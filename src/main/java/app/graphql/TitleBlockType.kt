/*
 * Describes the GraphQL object type TitleBlock, declared as implementing NodeInterfaceType.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TitleBlockType {
  val type: ObjectType = ObjectType.Builder(
      name = "TitleBlock"
  ).interfaces(
      listOf(
        NodeInterfaceType.type
      )
  ).build()
}
