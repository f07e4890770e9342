/*
 * Holds the Apollo descriptor for the TicketResponse object type, with no key fields, interfaces
 * or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TicketResponseType {
    val type: ObjectType = ObjectType(
            name = "TicketResponse",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
