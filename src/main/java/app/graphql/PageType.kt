/*
 * Declares the GraphQL object type Page for Apollo, which implements only the Node interface type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PageType {
    val type: ObjectType =
            ObjectType("Page", emptyList(),
    listOf(
        NodeInterfaceType.type
),
    emptyList())
}
