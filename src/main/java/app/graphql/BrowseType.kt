package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

/**
 * All three properties pass the same string "first" to g_2.
 */
public object BrowseType {
  public val first: g_2 = g_2("first")

  public val firstCount: g_2 = g_2("first")

  public val firstPage: g_2 = g_2("first")

  public val type: ObjectType = ObjectType("Browse", emptyList(), emptyList(), emptyList())
}
