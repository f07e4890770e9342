@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object TicketType {
    /**
     * Passes the literal "forOfflineUse" to CompiledArgumentDefinition.Builder, which must match the schema argument name.
     */
    val forOfflineUse = CompiledArgumentDefinition.Builder("forOfflineUse").build()

    val type = ObjectType(
        "Ticket",
        listOf(NodeInterfaceType.type),
        emptyList(),
        emptyList(),
    )
}
