/*
 * Exposes one ObjectType named EventSearchConnection, built with three empty lists. The
 * suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventSearchConnectionType {
  val type: ObjectType = ObjectType(
        "EventSearchConnection",
        emptyList(),
        emptyList(),
        emptyList()
      )}
