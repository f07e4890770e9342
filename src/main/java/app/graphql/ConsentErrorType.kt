/*
 * Exposes one ObjectType named ConsentError with three empty lists. The suppressions silence
 * Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ConsentErrorType {
  val type: ObjectType = ObjectType(
        "ConsentError",
        emptyList(),
        emptyList(),
        emptyList()
      )}
