/*
 * Exposes one ObjectType named AcceptFollowUserRequestError, built with three empty lists. The
 * suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AcceptFollowUserRequestErrorType {
  val type: ObjectType = ObjectType(
        "AcceptFollowUserRequestError",
        emptyList(),
        emptyList(),
        emptyList()
      )}
