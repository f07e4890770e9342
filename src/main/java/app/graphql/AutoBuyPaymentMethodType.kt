/*
 * Exposes one ObjectType named AutoBuyPaymentMethod, built with three empty lists. The
 * suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AutoBuyPaymentMethodType {
  val type: ObjectType = ObjectType(
        "AutoBuyPaymentMethod",
        emptyList(),
        emptyList(),
        emptyList()
      )}
