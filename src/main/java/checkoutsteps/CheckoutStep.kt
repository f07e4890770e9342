package checkoutsteps

/**
 * What happened in the checkout, as the cart navigation reacts to it (CheckoutStepHandler): a
 * restart goes back to the cart, a finished payment opens the checkout screen.
 */
enum class CheckoutStep {
    Started,
    SummaryViewed,
    InformationProvided,
    InsuranceToggled,
    CouponDialogOpened,
    PaymentMethodSelected,
    PaymentFieldSelected,
    PaymentFinished,
    Completed,
}
