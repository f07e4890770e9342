package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

object TicketType {
    /**
     * Passes the literal "forOfflineUse" to g_2, which must match the schema argument name.
     */
    val forOfflineUse = g_2("forOfflineUse")

    val type = ObjectType(
        "Ticket",
        listOf(NodeInterfaceType.type),
        emptyList(),
        emptyList(),
    )
}
