/*
 * Declares the GraphQL object type GroupedEventTypeEdge for Apollo, with no interfaces or other
 * entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object GroupedEventTypeEdgeType {
    val type: ObjectType =
            ObjectType("GroupedEventTypeEdge", emptyList(), emptyList(), emptyList())
}
