/*
 * Exposes one ObjectType named PrepareStripePaymentMethodSetupError, built with three empty lists.
 * The file-level suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PrepareStripePaymentMethodSetupErrorType {
  val type: ObjectType = ObjectType(
        "PrepareStripePaymentMethodSetupError",
        emptyList(),
        emptyList(),
        emptyList()
      )}
