/*
 * Exposes one ObjectType named FollowUserError with three empty lists. The suppressions silence
 * Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FollowUserErrorType {
  val type: ObjectType = ObjectType(
        "FollowUserError",
        emptyList(),
        emptyList(),
        emptyList()
      )}
