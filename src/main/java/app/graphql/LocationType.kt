/*
 * Declares the GraphQL object type Location for Apollo, which implements only the Node interface
 * type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object LocationType {
    val type: ObjectType = ObjectType("Location", emptyList(),
    listOf(
        NodeInterfaceType.type
),
    emptyList())
}
