/*
 * Holds the Apollo descriptor for the Conversation object type, with no key fields, interfaces or
 * embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ConversationType {
    val type: ObjectType = ObjectType(
            name = "Conversation",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
