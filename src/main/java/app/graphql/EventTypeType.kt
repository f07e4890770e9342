package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

public object EventTypeType {
  public val after: g_2 = g_2("after")

  public val filter: g_2 = g_2("filter")

  public val first: g_2 = g_2("first")

  /**
   * Passes NodeInterfaceType.type as its third argument. The other two lists stay empty.
   */
  public val type: ObjectType = ObjectType("EventType", emptyList(), listOf(NodeInterfaceType.type), emptyList())
}
