/*
 * Declares the UserMessage object type by its name, with three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object UserMessageType {
    val type = ObjectType(
        "UserMessage",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
