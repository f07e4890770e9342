/*
 * Runs the original-price step of the sell flow. It copies the draft's price, currency and ticket
 * id into mutable fields, builds a list of display items from them and sets the submit button's
 * state. A collector started at construction receives draft updates and drops any whose price
 * equals the previous one. Each update it passes refreshes the fields, then the button, then the
 * list. Typing in the price input writes back into the price field and updates the button, but
 * does not rebuild the list.
 */
package com.dallaza.android.feature.sell.flow.price

import analytics.Orwell
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.Currency
import com.dallaza.android.feature.sell.R
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import currencies.GetSupportedCurrencies
import dispatchers.CoroutineDispatchers
import draft.DraftModel
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import listitem.BigButtonItem
import listitem.InputItem
import listitem.SpaceItem
import listitem.TextItem
import livedata.SingleLiveEvent
import text.ResourceText

class OriginalPriceViewModel(
    model: DraftModel,
    getSupportedCurrencies: GetSupportedCurrencies,
    val coroutineDispatchers: CoroutineDispatchers,
    val orwell: Orwell
) : BasePriceViewModel(model, getSupportedCurrencies, coroutineDispatchers) {

    /**
     * Holds the integer parsed from the input or taken from the draft, and updateButtonState reads
     * it; input that doesn't parse stores null.
     */
    var price: Int? = null
    var currency: Currency? = null
    var ticketId: String? = null

    val buttonState = SingleLiveEvent<BigButtonView.ButtonState>()
    val loading = SingleLiveEvent<Boolean>()
    val priceError = SingleLiveEvent<String>()

    init {
        viewModelScope.launch {
            model.observeContent()
                .distinctUntilChangedBy { it.price }
                .collect { originalPrice ->
                    getContentValues(originalPrice).let { (_price, _currency, _ticketId) ->
                        _price?.let { price = it }
                        _currency?.let { currency = it }
                        ticketId = _ticketId
                    }
                    updateButtonState(false)
                    renderContent(false)
                }
        }
    }

    fun renderContent(isLoading: Boolean) {
        // The JDK currency for the current code supplies the display name and symbol used by both
        // the currency link and the input label.
        val currencyInstance = java.util.Currency.getInstance(currency?.code)
        // The view-ticket entry is null when there is no ticketId, and filterNotNull drops it
        // before the list reaches updateAdapter.
        listOf(
            SpaceItem("TOP_SPACE_1", 16),
            TextItem(
                id = "EXPLANATION",
                text = ResourceText(
                    resourceId = R.string.sell_price_original_explanation
                ),
                style = R.style.TSTheme_Text_Body
            ),
            SpaceItem("TOP_SPACE_2", 16),
            TextItem(
                id = "CHANGE_CURRENCY",
                text = ResourceText(
                    R.string.sell_price_original_price_currency,
                    currencyInstance.displayName,
                    currencyInstance.symbol
                ),
                onClick = { if (!isLoading) showCurrencyPicker() },
                style = R.style.TSTheme_Text_Link
            ),
            SpaceItem("TOP_SPACE_3", 12),
            InputItem(
                id = "PRICE",
                title = ResourceText(
                    R.string.sell_price_original_price_label,
                    currencyInstance.symbol
                ),
                onValueChanged = { value ->
                    if (!isLoading) {
                        // Empty or non-numeric text gives null here, so the button then becomes
                        // DISABLED.
                        price = value.toIntOrNull()
                        updateButtonState(false)
                    }
                },
                keyboardType = InputItem.KeyboardType.NumberDecimal,
                hintText = ResourceText(R.string.sell_price_original_price_hint),
                validateInput = { Pair(it.toIntOrNull() != null, R.string.sell_price_original_price_input_error) },
                shouldSelectText = !isLoading
            ),
            SpaceItem("TOP_SPACE_4", 24),
            ticketId?.let { ticket ->
                BigButtonItem(
                    id = "VIEW_TICKET",
                    text = ResourceText(R.string.sell_price_view_ticket),
                    style = BigButtonView.ButtonState.LIGHT,
                    onClick = { openTicket(ticket) }
                )
            },
            SpaceItem("SPACE_5", 16)
        ).filterNotNull().let(::updateAdapter)
    }

    /**
     * Loading always shows PROGRESS; otherwise only a price above zero gives FULL, so a price of 0
     * or null gives DISABLED.
     */
    fun updateButtonState(isLoading: Boolean) {
        buttonState.value = if (isLoading) {
            BigButtonView.ButtonState.PROGRESS
        } else {
            if (price?.let { it > 0 } == true) BigButtonView.ButtonState.FULL else BigButtonView.ButtonState.DISABLED
        }
    }
}
