package app.checkout

/**
 * The steps of the buy flow. CheckoutFlowStateMachine picks the next one; None means the cart is
 * fetched again and no step follows.
 */
enum class CheckoutStep {
    None,
    Cart,
    Phone,
    Country,
    PaymentMethod,
    CardDetails,
    CheckoutSummary,
    Payment,
}
