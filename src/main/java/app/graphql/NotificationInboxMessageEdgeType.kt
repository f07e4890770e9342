/*
 * Declares the NotificationInboxMessageEdge object type by name only, with empty key-field,
 * interface and embedded-field lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object NotificationInboxMessageEdgeType {
    val type = ObjectType(
        "NotificationInboxMessageEdge",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
