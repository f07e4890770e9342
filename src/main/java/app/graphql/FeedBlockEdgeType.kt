/*
 * Holds the FeedBlockEdge ObjectType; type reads the stored field on each access and never builds
 * a new one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FeedBlockEdgeType {
  val type: ObjectType get() = feedBlockEdgeType

  val feedBlockEdgeType: ObjectType = ObjectType("FeedBlockEdge", listOf(), listOf(), listOf())
}
