/*
 * Declares ConfirmStripePaymentMethodSetupError as an object type that carries only its name; the
 * three lists after the name are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object ConfirmStripePaymentMethodSetupErrorType {
    val type = ObjectType(
        "ConfirmStripePaymentMethodSetupError",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
