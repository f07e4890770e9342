/*
 * Pairs a payment method value with a display title and optional description, as listed in
 * AutoBuyConfiguration.paymentMethods.
 */
package app.payment.setup

data class AutoBuyPaymentMethodOption(
    val name: AutoBuyPaymentMethod,
    val title: String,
    val description: String?
)
