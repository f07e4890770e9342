package com.dallaza.android.core.model.checkout

/**
 * The kind of a payment method, which decides its icon and flow (a card asks for card details;
 * the others redirect). PaymentMethodMapper maps the server's method names to it; an unknown name
 * becomes UNKNOWN.
 */
enum class PaymentType {
    BANCONTACT,
    BIZUM,
    CARD,
    EPS,
    GIROPAY,
    IDEAL,
    PRZELWY24,
    PAYPAL,
    SWISH,
    TWINT,
    UNKNOWN
}
