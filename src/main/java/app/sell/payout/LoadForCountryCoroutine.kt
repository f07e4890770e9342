package app.sell.payout

import kotlinx.coroutines.withContext
import outcome.OptionalResult

suspend fun AddPayoutMethodViewModel.loadForCountry(countryCode: String) {
    selectedCountry = countryCode
    loadingState.value = true
    val result = withContext(navigator.dispatcher) {
        resources.api.fetchPayoutFields(countryCode)
    }
    // Loading is cleared once the fetch returns, whether it succeeded or failed.
    loadingState.value = false
    val successData = when (result) {
        is OptionalResult.Success -> result.value.getOrNull()
        is OptionalResult.Error -> null
    }
    // An error or empty success clears the form; errors and items are reset too.
    payoutForm = successData
    errors = ArrayList<String>()
    itemsState.postEvent(emptyList())
    updateContent(true)
}
