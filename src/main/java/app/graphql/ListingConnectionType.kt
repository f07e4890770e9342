/*
 * Holds the Apollo descriptor for the ListingConnection object type, which declares no key fields,
 * interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ListingConnectionType {
    /**
     * A connection to a list of listing
     */
    val type: ObjectType = ObjectType(
            name = "ListingConnection",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
