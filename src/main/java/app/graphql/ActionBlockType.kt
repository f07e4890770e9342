/*
 * Describes the ActionBlock object type to Apollo, with Node as its only interface and no key or
 * embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ActionBlockType {
    val type: ObjectType = ObjectType(
            name = "ActionBlock",
            keyFields = emptyList(),
            implements = listOf(NodeInterfaceType.type),
            embeddedFields = emptyList()
    )
}
