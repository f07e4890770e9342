/*
 * Provides the ConversationEdge ObjectType; only the name string carries information, and the
 * three lists are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ConversationEdgeType {
  val type: ObjectType = ObjectType(
    "ConversationEdge",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
