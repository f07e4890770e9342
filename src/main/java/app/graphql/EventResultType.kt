/*
 * Exposes one ObjectType named EventResult with three empty lists. The suppressions silence Kotlin
 * visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventResultType {
  val type: ObjectType = ObjectType(
        "EventResult",
        emptyList(),
        emptyList(),
        emptyList()
      )}
