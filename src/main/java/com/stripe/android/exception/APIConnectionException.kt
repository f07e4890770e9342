/*
 * Wraps an IOException from a Stripe API request in a StripeException whose message names the
 * server and whose cause is the original exception.
 */
package com.stripe.android.exception

import java.io.IOException

class APIConnectionException internal constructor(
    message: String? = null,
    cause: Throwable? = null
) : StripeException(
    message = message,
    cause = cause
) {
    internal companion object {
        internal fun create(
            e: IOException,
            url: String? = null
        ): APIConnectionException {
            // A null or blank url adds nothing to the message; any other url is put in
            // parentheses, so "api.test" gives "Stripe (api.test)" and null gives just "Stripe".
            val server: String? = url?.takeIf { it.isNotBlank() }?.let { "($url)" }
            val stripeName = listOf("Stripe", server)
                .mapNotNull { it }
                .joinToString(" ")

            return APIConnectionException(
                message = "IOException during API request to $stripeName: ${e.message}." +
                    " Please check your internet connection and try again. " +
                    "If this problem persists, you should check Stripe's " +
                    "service status at https://twitter.com/stripestatus, " +
                    "or let us know at support@stripe.com.",
                cause = e
            )
        }
    }
}
