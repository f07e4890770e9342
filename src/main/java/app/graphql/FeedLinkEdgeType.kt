/*
 * Declares the FeedLinkEdge object type by name only; all three lists after the name are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object FeedLinkEdgeType {
    val type = ObjectType(
        "FeedLinkEdge",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
