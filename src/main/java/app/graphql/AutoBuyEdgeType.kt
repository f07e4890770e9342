/*
 * Exposes a single ObjectType for "AutoBuyEdge", built with all three lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AutoBuyEdgeType {
    val type = ObjectType("AutoBuyEdge", listOf(), listOf(), listOf())
}
