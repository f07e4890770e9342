/*
 * Exposes one ObjectType named PreferredEventResponse, built with three empty lists. The
 * suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PreferredEventResponseType {
  val type: ObjectType = ObjectType(
        "PreferredEventResponse",
        emptyList(),
        emptyList(),
        emptyList()
      )}
