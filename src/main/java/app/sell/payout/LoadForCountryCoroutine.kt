/*
 * Loads the payout form on the navigator's IO dispatcher, raising the loading flag around the
 * call, then stores the form, clears field errors and items, and refreshes content.
 */
package app.sell.payout

import kotlinx.coroutines.withContext
import outcome.OptionalResult

/** A null [countryCode] loads the form of the viewer's own payout country (UserRepository.getPayoutForm). */
suspend fun PayoutDetailsViewModel.loadForCountry(countryCode: String?) {
    // A null code keeps the previously selected country.
    if (countryCode != null) selectedCountry = countryCode
    loadingState.value = true
    val result = withContext(navigator.io) {
        resources.api.getPayoutForm(countryCode)
    }
    loadingState.value = false
    // An error result and an empty success both store a null form.
    val successData = when (result) {
        is OptionalResult.Success -> result.value.getOrNull()
        is OptionalResult.Error -> null
    }
    payoutForm = successData
    fieldErrors = mutableListOf()
    itemsState.postEvent(emptyList())
    updateContent(true)
}
