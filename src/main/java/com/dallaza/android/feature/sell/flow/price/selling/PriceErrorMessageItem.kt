/*
 * Shows the organizer-resale pricing error as an error banner with a retry text action. The caller
 * supplies what a retry does through onRetry; this item only forwards the tap.
 */
package com.dallaza.android.feature.sell.flow.price.selling

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel.PricingError
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel.UiState

class PriceErrorMessageItem(
    private val state: UiState,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Banner(
            modifier = Modifier.padding(horizontal = 16.dp),
            message = (state.pricingError as PricingError.OrganizerResaleError).message,
            style = BannerStyle.Error,
            action = BannerItem.Text(
                text = stringResource(R.string.cta_retry),
                action = onRetry,
            ),
        )
    }
}
