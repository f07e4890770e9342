/*
 * Exposes one ObjectType named EventResponse with three empty lists. The suppressions silence
 * Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventResponseType {
  val type: ObjectType = ObjectType(
        "EventResponse",
        emptyList(),
        emptyList(),
        emptyList()
      )}
