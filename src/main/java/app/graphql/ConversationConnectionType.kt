/*
 * Holds the ConversationConnection ObjectType, built once on first access from its name and empty
 * lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ConversationConnectionType {
  val type: ObjectType = ObjectType(
    "ConversationConnection",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
