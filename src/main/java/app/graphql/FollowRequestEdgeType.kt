/*
 * Exposes one ObjectType named FollowRequestEdge with three empty lists. The suppressions silence
 * Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FollowRequestEdgeType {
  val type: ObjectType = ObjectType(
        "FollowRequestEdge",
        emptyList(),
        emptyList(),
        emptyList()
      )}
