/*
 * Declares the Apollo union "PaymentPlatform" over the Adyen and Stripe platform object types.
 */
package app.graphql

import com.apollographql.apollo.api.UnionType

object PaymentPlatformType {
    val type = UnionType(
        "PaymentPlatform",
        AdyenPaymentPlatformType.type,
        StripePaymentPlatformType.type,
    )
}
