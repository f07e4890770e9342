/*
 * Holds the Apollo descriptor for the ListingEdge object type, with no key fields, interfaces or
 * embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ListingEdgeType {
    val type: ObjectType = ObjectType(
            name = "ListingEdge",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
