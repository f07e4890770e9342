/*
 * Holds the Apollo descriptor for the TicketSeating object type, which declares no key fields,
 * interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TicketSeatingType {
    /**
     * The seating information for a ticket
     */
    val type: ObjectType = ObjectType(
            name = "TicketSeating",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
