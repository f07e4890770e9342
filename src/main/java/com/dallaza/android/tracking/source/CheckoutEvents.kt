package com.dallaza.android.tracking.source

import tracking.Trackers

class CheckoutEvents(val tracker: Trackers.Tracker) : Checkout {
    /** The cart whose payment is being cancelled; CancelPaymentImpl sets it before its call. */
    var cartId: String? = null

    override fun paymentCancelled(cartId: String?) {
        // cartId is passed through even when null; status and error_code are the same constants on
        // every call.
        tracker(listOf("rudder_event"), "Checkout Payment Cancelled", mapOf(
            "cartId" to cartId,
            "status" to "started",
            "error_code" to null
        ))
    }
}
