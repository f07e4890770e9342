/*
 * Saves the entered price to the seller repository on the IO dispatcher, then maps the pricing
 * result either to an error field on the state or to a one-off save event. On success it also adds
 * the listing to a stored set of edited listings when priceUpdateKey is set, and tracks whether
 * the price rose or fell.
 */
package editlisting

import app.listing.reminder.ReminderPreferences
import app.state.OrganizerPricingState
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.tracking.source.ListingManagement
import editlisting.EditSellingListingPriceViewModel.PriceState
import kotlinx.coroutines.withContext

internal suspend fun EditSellingListingPriceViewModel.saveCurrentPrice() {
    // Returns without saving, and without touching loading, when the state is not ListingPricing
    // or no price has been entered.
    val currentState = _state.value as? PriceState.ListingPricing ?: return
    val priceCents = currentState.currentPriceAmountCents ?: return
    _state.value = currentState.copy(loading = true)
    val result = withContext(dispatchers.io) {
        sellerRepository.source.updateListingSellingPrice(
            currentState.listingId,
            Money(priceCents, currentState.currency),
        )
    }
    // Loading is cleared by copying the pre-request snapshot, and each error branch copies that
    // same snapshot, so only one error field is set.
    _state.value = currentState.copy(loading = false)
    when (result) {
        is OrganizerPricingState.OrganizerResalePricingError -> {
            _state.value = currentState.copy(organizerResalePricingError = result.message)
        }
        is OrganizerPricingState.PricingError -> {
            _state.value = currentState.copy(pricingError = result.message)
        }
        is OrganizerPricingState.PricingSuccess -> {
            if (priceUpdateKey != null) {
                // Remember that this listing has been edited
                val preferences = editListingReminderRepository.preferences
                // The stored set is copied into a new HashSet before adding, because a set
                // returned by SharedPreferences must not be modified; a missing set starts empty.
                val editedKeys = preferences.getStringSet("edited_listing_keys", null)?.let { HashSet(it) } ?: HashSet()
                editedKeys.add(ReminderPreferences.preferenceKey(currentState.listingId, currentState.listingHash))
                val editor = preferences.edit()
                editor.putStringSet("edited_listing_keys", editedKeys)
                editor.apply()
            }
            val prevCents = currentState.originalPriceAmountCents
            // Example: an original of 5000 and a new price of 6000 give PriceIncrease, while equal
            // cents give null and no tracking call.
            val updateType = when {
                priceCents > prevCents -> ListingManagement.PublishedListingUpdateType.PriceIncrease
                priceCents < prevCents -> ListingManagement.PublishedListingUpdateType.PriceDecrease
                else -> null
            }
            if (updateType != null) {
                ListingManagement.trackPublishedListingUpdated(
                    orwell.listingManagement,
                    currentState.listingId.extractUUID(), updateType, currentState.eventStartDate,
                )
            }
            _priceSaveEvents.emit(editlisting.EditSellingListingPriceViewModel.PriceEvent.PriceSaved)
        }
        is OrganizerPricingState.OrganizerPricingFailure -> {
            _priceSaveEvents.emit(editlisting.EditSellingListingPriceViewModel.PriceEvent.SaveFailed)
        }
    }
}
