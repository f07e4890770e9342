/*
 * Switches the form to the configuration matching the chosen event type. Non-form states and
 * unknown IDs are ignored.
 */
package app.autobuy

import com.dallaza.android.core.model.id.ID

class PriceChangeHandler(private val viewModel: ConfigureAutoBuyViewModel) : (ID) -> Unit {
    override fun invoke(eventTypeId: ID) {
        val state = viewModel.state
        val formState = state.value as? ConfigureAutoBuyViewModel.UiState.Form ?: return
        val selected = formState.configurations.find { it.eventTypeId == eventTypeId } ?: return
        // Clamps the amount to the new maximum, so 6 with a maximum of 4 becomes 4. Resets the
        // price text and currency to the new maximum price and clears any currency error.
        state.value = formState.copy(
            selectedConfiguration = selected,
            amount = formState.amount.coerceAtMost(selected.maximumAmountOfTickets),
            maxPriceText = selected.maximumPrice.formatAmountForInputField(),
            currency = selected.maximumPrice.currency,
            hasCurrencyError = false,
        )
    }
}
