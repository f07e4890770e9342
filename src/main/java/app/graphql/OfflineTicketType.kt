/*
 * Declares the OfflineTicket object type by name alone; all three of its lists are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object OfflineTicketType {
    val type = ObjectType(
        "OfflineTicket",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
