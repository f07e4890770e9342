/*
 * Draws the custom-price row: a currency field on the left and a numeric text field on the right.
 * Focus changes on the currency field are written into the shared focused state. Each edit updates
 * the local text and is also forwarded to onPriceChanged. The field's visual state comes from the
 * UiState's pricing error and validity.
 */
package com.dallaza.android.feature.sell.flow.price.selling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel.PricingError
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel.UiState
import commonui.SectionSpacer
import app.ui.field.InputField
import inputfield.InputState
import inputfield.InputType

class PriceInputItem(
    private val state: UiState,
    private val onPriceChanged: (String) -> Unit,
    private val focused: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        SectionSpacer()
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // With weights 0.5 and 1, the currency field gets a third of the row width left after
            // the 16dp gap. For example, a 316dp row leaves 300dp, split as 100dp and 200dp.
            val sameFontSizeModifier = Modifier.weight(0.5f)

            val currentSelection = state.currentPriceSelection
            // With no selection, or no money on it, a single space is shown instead of a symbol.
            val currency = currentSelection?.money?.currency?.symbol ?: " "
            val customPriceHelperLabel = stringResource(R.string.sell_x_prices_custom_price_bottom_label)

            InputField(
                modifier = sameFontSizeModifier,
                label = customPriceHelperLabel,
                type = InputType.Currency(
                    remember { { isFocused: Boolean -> focused.value = isFocused } },
                    currency,
                ),
            )

            val keyboardController = LocalSoftwareKeyboardController.current
            // The key is the amount type, so the text is re-seeded from the selection only when
            // the amount type changes. For example, picking a suggestion with a different amount
            // type replaces the text with that suggestion's formatted amount. Money changes under
            // the same amount type leave the typed text alone.
            var priceValue: String by remember(currentSelection?.amountType) {
                mutableStateOf(
                    currentSelection?.money?.formatAmountForInputField() ?: ""
                )
            }
            val customPricePlaceHolder = stringResource(R.string.sell_x_prices_custom_price_input_placeholder)

            InputField(
                modifier = Modifier.weight(1f),
                label = customPricePlaceHolder,
                type = InputType.Text(
                    value = priceValue,
                    onValueChange = { value ->
                        priceValue = value
                        onPriceChanged(value)
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                        }
                    ),
                ),
                state = when (state.pricingError) {
                    is PricingError.GeneralError -> InputState.Error("")
                    is PricingError.OrganizerResaleError -> InputState.Error("")
                    else -> if (state.isPriceValid) InputState.Valid else InputState.Default
                },
            )
        }
    }
}
