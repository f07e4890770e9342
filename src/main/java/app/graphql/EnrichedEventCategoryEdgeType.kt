/*
 * Defines the Apollo ObjectType "EnrichedEventCategoryEdge" from its name and three empty lists,
 * created on first access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EnrichedEventCategoryEdgeType {
    val type = ObjectType(
        "EnrichedEventCategoryEdge",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
