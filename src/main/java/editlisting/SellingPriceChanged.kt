/*
 * Emits the new price in cents, or null, into the priceChanges flow.
 */
package editlisting

internal suspend fun EditSellingListingPriceViewModel.sellingPriceChanged(newPriceCents: Int?) {
    priceChanges.emit(newPriceCents)
}
