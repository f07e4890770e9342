/*
 * Plain value holder for the completion screen stored with a payment status.
 */
package payment.status

data class StoredPaymentCompletedScreen(
    val title: String,
    val body: String,
    val ctaText: String,
    val ctaUrl: String,
    val ctaOpenInExternalBrowser: Boolean,
)
