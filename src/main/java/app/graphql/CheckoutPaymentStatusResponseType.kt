@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Holds the Apollo ObjectType "CheckoutPaymentStatusResponse", constructed with three empty lists
 * under suppressed visibility checks.
 */
object CheckoutPaymentStatusResponseType {
    val type = ObjectType(
        "CheckoutPaymentStatusResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
