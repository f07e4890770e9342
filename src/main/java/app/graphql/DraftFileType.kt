package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2
import util.EmptyList

object DraftFileType {
  /**
   * Holds the "first" argument name; the type itself lists no interfaces.
   */
  val firstArg = g_2("first")
  val type: ObjectType = ObjectType(
        "DraftFile",
        EmptyList,
        EmptyList,
        EmptyList
      )}
