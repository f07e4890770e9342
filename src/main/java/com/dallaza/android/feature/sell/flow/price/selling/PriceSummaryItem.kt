/*
 * Shows how the currently selected price breaks down, with 16dp of vertical padding. Price edits
 * and the action tap are forwarded unchanged to the caller.
 */
package com.dallaza.android.feature.sell.flow.price.selling

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel.UiState
import pricecomponents.MoneyPriceDistribution

class PriceSummaryItem(
    private val state: UiState,
    private val onPriceChanged: (String) -> Unit,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        MoneyPriceDistribution(
            modifier = Modifier.padding(vertical = 16.dp),
            money = state.currentPriceSelection?.money,
            onPriceChange = onPriceChanged,
            onAction = onClick,
            null,
        )
    }
}
