package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2
import util.EmptyList

object SocialViewerType {
  /**
   * Both vals hold "first"; the suffix only keeps the property names distinct.
   */
  val firstArg = g_2("first")

  val firstArg2 = g_2("first")

  val type: ObjectType = ObjectType(
        "SocialViewer",
        EmptyList,
        EmptyList,
        EmptyList
      )}
