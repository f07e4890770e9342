/*
 * Holds the Apollo descriptor for the TicketRaffleError object type, with no key fields,
 * interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TicketRaffleErrorType {
    val type: ObjectType = ObjectType(
            name = "TicketRaffleError",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
