/*
 * Holds the Apollo descriptor for the AcceptSharedTicketResponse object type, which declares no
 * key fields, interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AcceptSharedTicketResponseType {
    val type: ObjectType = ObjectType(
            name = "AcceptSharedTicketResponse",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
