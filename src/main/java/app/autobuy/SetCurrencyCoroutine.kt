/*
 * Switches the auto-buy form to another currency by fetching the organizer price for the selected
 * event type in that currency. The form shows a loading flag while the request runs. On success
 * the price text and currency are replaced. On failure the old currency is put back and an error
 * flag is set.
 */
package app.autobuy

import app.autobuy.ConfigureAutoBuyViewModel.UiState
import com.dallaza.android.core.model.Currency

suspend fun ConfigureAutoBuyViewModel.setCurrencyCoroutine(
    form: UiState.Form,
    newCurrency: Currency,
    oldCurrency: Currency
) {
    // Clears any earlier currency error, so only the result of this request can set it again.
    state.value = form.copy(isCurrencyLoading = true, hasCurrencyError = false)

    val convertResult = repository.fetchOrganizerPrice(
        eventTypeId = form.selectedConfiguration.eventTypeId,
        currency = newCurrency,
    )

    // Both branches copy the current state rather than the passed form, which keeps edits made
    // during the fetch, and change nothing if state is no longer a Form.
    if (convertResult.isSuccess) {
        val newAmountInOtherCurrency = convertResult.getOrThrow()
        (state.value as? UiState.Form)?.let { currentState ->
            state.value = currentState.copy(
                maxPriceText = newAmountInOtherCurrency.formatAmountForInputField(),
                currency = newCurrency,
                isCurrencyLoading = false,
            )
        }
    }
    if (convertResult.isFailure) {
        // Conversion failed: restore the previous currency and flag the error
        (state.value as? UiState.Form)?.let { currentState ->
            state.value = currentState.copy(
                currency = oldCurrency,
                isCurrencyLoading = false,
                hasCurrencyError = true,
            )
        }
    }
}
