/*
 * Turns typed price text into an integer count of hundredths and stores it as a CUSTOM selection.
 */
package app.sellingprice

import com.dallaza.android.core.model.event.Money
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel
import kotlin.math.round
import pricing.AmountType
import pricing.PriceSelection

internal fun updateCustomPriceCoroutine(
    text: String,
    sellingPriceViewModel: SellingPriceViewModel,
) {
    // For example, "12.5" gives 1250, and unparseable text gives 0.
    val priceValue = round((text.toDoubleOrNull() ?: 0.0) * 100).toInt()
    val currentMoney = sellingPriceViewModel.priceSelection.value?.money
    // With no existing selection there is no currency, so the input is ignored.
    currentMoney?.currency?.let { currency ->
        sellingPriceViewModel.priceSelection.value = PriceSelection(AmountType.CUSTOM, Money(priceValue, currency))
    }
}
