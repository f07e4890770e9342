/*
 * Shows the current pricing error as an error banner, indented 16dp on each side, inside a lazy
 * list row.
 */
package com.dallaza.android.feature.sell.flow.price.selling

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel.UiState

class PriceErrorItem(
    private val state: UiState,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Banner(
            modifier = Modifier.padding(horizontal = 16.dp),
            message = state.pricingError!!.message(),
            style = BannerStyle.Error,
        )
    }
}
