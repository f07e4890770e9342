/*
 * Exposes one ObjectType named OrderPrice with three empty lists. The suppressions silence Kotlin
 * visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object OrderPriceType {
  val type: ObjectType = ObjectType(
        "OrderPrice",
        emptyList(),
        emptyList(),
        emptyList()
      )}
