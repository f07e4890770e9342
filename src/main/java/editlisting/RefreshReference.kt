package editlisting

/**
 * Exposes the price view model's launchRefresh as a no-argument callback.
 */
class RefreshReference(
    private val receiver: EditSellingListingPriceViewModel
): () -> Unit {
    override fun invoke() {
        receiver.launchRefresh()
    }
}
