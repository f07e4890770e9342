/*
 * Holds the Apollo descriptor for the OrganizerBrandResponse object type, which has no key fields,
 * implemented interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object OrganizerBrandResponseType {
    /**
     * Response type for organizer branding operations
     */
    val type: ObjectType = ObjectType(
            name = "OrganizerBrandResponse",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
