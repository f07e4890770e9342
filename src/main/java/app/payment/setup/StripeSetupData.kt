/*
 * Carries the client secret, setup intent ID and publishable key for a setup.
 */
package app.payment.setup

data class StripeSetupData(
    val clientSecret: String,
    val setupIntentId: String,
    val publishableKey: String
)
