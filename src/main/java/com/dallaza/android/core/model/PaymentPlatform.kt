package com.dallaza.android.core.model

/**
 * The payment provider behind a cart or a user's payouts (the server's StripePaymentPlatform or
 * AdyenPaymentPlatform); identity checks differ between the two.
 */
enum class PaymentPlatform {
    ADYEN,
    STRIPE
}
