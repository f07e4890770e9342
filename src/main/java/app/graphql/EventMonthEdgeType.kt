/*
 * Exposes a single ObjectType for "EventMonthEdge", built with all three lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventMonthEdgeType {
    val type = ObjectType("EventMonthEdge", listOf(), listOf(), listOf())
}
