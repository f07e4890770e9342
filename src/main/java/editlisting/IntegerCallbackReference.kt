package editlisting

/**
 * Passes a possibly null price to launchSellingPriceChanged as an (Int?) callback.
 */
class IntegerCallbackReference(
    private val receiver: EditSellingListingPriceViewModel
): (Int?) -> Unit {
    override fun invoke(p0: Int?) {
        receiver.launchSellingPriceChanged(p0)
    }
}
