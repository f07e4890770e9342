/*
 * Exposes one ObjectType named OrderResponse with three empty lists. The suppressions silence
 * Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object OrderResponseType {
  val type: ObjectType = ObjectType(
        "OrderResponse",
        emptyList(),
        emptyList(),
        emptyList()
      )}
