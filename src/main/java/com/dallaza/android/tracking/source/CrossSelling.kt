/*
 * Holds the labels for cross-sell tracking. Its two helpers send clicked and failed events for the
 * missed event cover product through CrossSellingEvents.tracker, each with the list holding
 * "rudder_event".
 */
package com.dallaza.android.tracking.source

import androidx.annotation.Keep

interface CrossSelling {
    @Keep
    enum class Step(val text: String) {
        Checkout("checkout"),
    }

    @Keep
    enum class Option(val text: String) {
        AddProtection("add protection"),
        NoProtection("no protection"),
    }

    /**
     * Sealed with one object, and both helpers take Product.MissedEventCover as their parameter
     * type, so only that product can be passed; its name is the string sent.
     */
    @Keep
    sealed class Product(val name: String) {
        @Keep
        object MissedEventCover : Product("missed event cover")
    }

    companion object {
        fun trackCrossSellProductClicked(
            crossSellingEvents: CrossSellingEvents,
            product: Product.MissedEventCover,
            option: Option
        ) {
            // The option is sent by its text, so NoProtection goes out as "no protection".
            crossSellingEvents.tracker(
                listOf("rudder_event"),
                "Cross Sell Product Clicked",
                mapOf(
                    "product" to product.name,
                    "option" to option.text,
                )
            )
        }

        /**
         * Sent when adding or removing the product fails; a failure without a server code sends
         * a null errorCode.
         */
        fun trackCrossSellProductFailed(
            crossSellingEvents: CrossSellingEvents,
            product: Product.MissedEventCover,
            errorCode: String?
        ) {
            crossSellingEvents.tracker(
                listOf("rudder_event"),
                "Cross Sell Product Failed",
                mapOf(
                    "product" to product.name,
                    "errorCode" to errorCode,
                )
            )
        }
    }
}
