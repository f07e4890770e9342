package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2
import util.EmptyList
import app.events.support.ListFactory

object LinkBlockType {
  val firstArg = g_2("first")

  /**
   * Unlike the other types here, LinkBlock implements NodeInterfaceType, listed in the third
   * argument.
   */
  val type: ObjectType = ObjectType(
        "LinkBlock",
        EmptyList,
        ListFactory.listOf(
        NodeInterfaceType.type),
        EmptyList
      )}
