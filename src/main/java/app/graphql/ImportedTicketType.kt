/*
 * Exposes the Apollo ObjectType "ImportedTicket", with every list handed to its constructor empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ImportedTicketType {
    val type = ObjectType(
        "ImportedTicket",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
