/*
 * Provides the Apollo ObjectType "EnrichedEventCategoryConnection", constructed from its name and
 * three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EnrichedEventCategoryConnectionType {
    val type = ObjectType(
        "EnrichedEventCategoryConnection",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
