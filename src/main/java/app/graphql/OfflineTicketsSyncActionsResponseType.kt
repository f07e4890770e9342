/*
 * Exposes one ObjectType named "OfflineTicketsSyncActionsResponse", created once per process
 * because it lives in an object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object OfflineTicketsSyncActionsResponseType {
    val type = ObjectType("OfflineTicketsSyncActionsResponse", listOf(), listOf(), listOf())
}
