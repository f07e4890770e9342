package checkout

/**
 * The event type page's checkout form: the picked date, the shipping type and whether only
 * face-value listings are shown. The view model replaces it whole on each change.
 */
data class CheckoutFormState(
    val date: String?,
    val shippingType: String?,
    val facePriceOnly: Boolean,
)
