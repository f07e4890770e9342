/*
 * Shows the price suggestions for the draft and marks the one whose amount type matches the
 * current selection. Clicks are packed into a Money and AmountType pair before being passed up.
 */
package com.dallaza.android.feature.sell.flow.price.selling

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel.UiState
import pricecomponents.SuggestionsSection
import pricing.AmountType

class PriceSuggestionItem(
    private val showSuggestion: Boolean,
    private val suggestion: Draft.SellingPriceSuggestion,
    private val state: UiState,
    private val onSuggestionClick: (Pair<Money, AmountType>) -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        SuggestionsSection(
            modifier = Modifier.padding(horizontal = 16.dp),
            showSuggestions = showSuggestion,
            suggestions = suggestion,
            selectedSuggestion = state.currentPriceSelection?.amountType,
            onSuggestionClick = remember(onSuggestionClick) {
                { money: Money, amountType: AmountType -> onSuggestionClick(money to amountType) }
            }
        )
    }
}
