package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

object ArtistBlockType {
  /**
   * Unlike most types here, it passes NodeInterfaceType.type as its third argument.
   */
  val type: ObjectType = ObjectType(
      "ArtistBlock",
      emptyList(),
      listOf(NodeInterfaceType.type),
      emptyList()
  )

  val first: g_2 = g_2("first")
}
