/*
 * Declares the GraphQL object type ListingsStructure for Apollo, with no interfaces or other
 * entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ListingsStructureType {
    val type: ObjectType =
            ObjectType("ListingsStructure", emptyList(), emptyList(), emptyList())
}
