/*
 * Holds the Apollo descriptor for the EventSearchEdge object type, with no key fields, interfaces
 * or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventSearchEdgeType {
    val type: ObjectType = ObjectType(
            name = "EventSearchEdge",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
