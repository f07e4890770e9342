/*
 * Exposes one ObjectType named ConsentResponse with three empty lists. The suppressions silence
 * Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ConsentResponseType {
  val type: ObjectType = ObjectType(
        "ConsentResponse",
        emptyList(),
        emptyList(),
        emptyList()
      )}
