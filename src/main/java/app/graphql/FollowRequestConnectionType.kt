/*
 * Exposes one ObjectType named FollowRequestConnection, built with three empty lists. The
 * suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FollowRequestConnectionType {
  val type: ObjectType = ObjectType(
        "FollowRequestConnection",
        emptyList(),
        emptyList(),
        emptyList()
      )}
