/*
 * Exposes one ObjectType named AutoBuyResponse with three empty lists. The suppressions silence
 * Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AutoBuyResponseType {
  val type: ObjectType = ObjectType(
        "AutoBuyResponse",
        emptyList(),
        emptyList(),
        emptyList()
      )}
