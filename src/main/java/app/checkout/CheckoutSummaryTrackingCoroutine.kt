/*
 * Sends one "Checkout Summary Viewed" event describing the current cart to the checkout tracker.
 * Every property is read through a null-safe chain, so a missing cart yields false for both flags
 * and null for the payment name, cart id and products.
 */
package app.checkout

import app.analytics.events.CartAnalyticsMapper.buildCartItemProperties
import app.payment2.UserDetailsResult
import app.tracking2.TrackingSinks

fun trackCheckoutSummary(analytics: TrackingSinks, cartState: UserDetailsResult.Success) {
    val checkoutEvents = analytics.checkoutEvents
    val paymentMethod = cartState.cart?.paymentMethod
    checkoutEvents.tracker(
        listOf("rudder_event"),
        "Checkout Summary Viewed",
        mapOf(
            "hasPaymentMethodSet" to (cartState.cart?.paymentMethod?.name != null),
            "paymentMethodName" to paymentMethod?.label,
            "isMissedEventCoverShown" to (cartState.cart?.insuranceItems?.isNotEmpty() == true),
            "cartId" to cartState.cart?.id,
            "products" to cartState.cart?.let { buildCartItemProperties(it) },
        ),
    )
}
