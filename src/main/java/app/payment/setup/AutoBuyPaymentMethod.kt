package app.payment.setup

/**
 * How an auto buy pays: by saved credit card or by prepayment. UNKNOWN stands for a method type
 * this app version does not know (the mappers map every other type to it).
 */
enum class AutoBuyPaymentMethod {
    CREDIT_CARD,
    PREPAYMENT,
    UNKNOWN,
}
