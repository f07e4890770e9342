/*
 * Holds the Apollo descriptor for the ContactMatch object type, with no key fields, interfaces or
 * embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ContactMatchType {
    val type: ObjectType = ObjectType(
            name = "ContactMatch",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
