/*
 * Declares the checkout tracking contract and a cross-sell label enum. It also has a helper that
 * reports a cancelled payment through CheckoutEvents.tracker.
 */
package com.dallaza.android.tracking.source

import androidx.annotation.Keep

interface Checkout {
    fun paymentCancelled(cartId: String?)

    @Keep
    enum class CrossSellProducts(val text: String) {
        MissedEventCover("missed event cover"),
    }

    companion object {
        fun trackPaymentCancelled(
            checkoutEvents: CheckoutEvents,
            cartId: String?,
            errorCode: String?
        ) {
            // status depends on errorCode alone: any non-null code gives "failed" and null gives
            // "completed". cartId and errorCode may be sent as null values.
            checkoutEvents.tracker(
                listOf("rudder_event"),
                "Checkout Payment Cancelled",
                mapOf(
                    "cartId" to cartId,
                    "error_code" to errorCode,
                    "status" to if (errorCode != null) "failed" else "completed",
                )
            )
        }
    }
}
