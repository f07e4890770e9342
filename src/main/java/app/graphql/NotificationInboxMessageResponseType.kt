/*
 * Names the NotificationInboxMessageResponse object type and gives it no key fields, interfaces or
 * embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object NotificationInboxMessageResponseType {
    val type = ObjectType(
        "NotificationInboxMessageResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
