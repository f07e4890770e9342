/*
 * Exposes one ObjectType named AcceptFollowUserRequestResponse, built with three empty lists. The
 * file-level suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AcceptFollowUserRequestResponseType {
  val type: ObjectType = ObjectType(
        "AcceptFollowUserRequestResponse",
        emptyList(),
        emptyList(),
        emptyList()
      )}
