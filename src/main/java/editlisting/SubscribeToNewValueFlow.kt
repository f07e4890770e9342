/*
 * Handles a new price value by marking the pricing state as loading. A non-null price is passed to
 * savePrice along with the listing's details. A null price resets the state to one with no current
 * price.
 */
package editlisting

import editlisting.EditSellingListingPriceViewModel.PriceState

internal suspend fun EditSellingListingPriceViewModel.subscribeToNewValueFlow(newPriceCents: Int?) {
    val currentState = _state.value as? PriceState.ListingPricing ?: return
    _state.value = currentState.copy(loading = true)
    if (newPriceCents != null) {
        savePrice(
            currentState.listingId,
            currentState.listingHash,
            newPriceCents,
            currentState.currency,
            currentState.eventStartDate,
            currentState.originalPriceAmountCents,
            currentState.lowestSellingPrice,
            currentState.suggestedPrice,
        )
    } else {
        // This rebuild drops the distribution and both errors and ends loading. It keeps the
        // listing identity, currency, dates and price hints.
        _state.value = PriceState.ListingPricing(
            listingId = currentState.listingId,
            listingHash = currentState.listingHash,
            originalPriceAmountCents = currentState.originalPriceAmountCents,
            currentPriceAmountCents = null,
            currency = currentState.currency,
            distribution = null,
            loading = false,
            pricingError = null,
            organizerResalePricingError = null,
            eventStartDate = currentState.eventStartDate,
            lowestSellingPrice = currentState.lowestSellingPrice,
            suggestedPrice = currentState.suggestedPrice,
        )
    }
}
