/*
 * Records a chosen suggestion as the view model's price selection, pairing the amount type with
 * its money.
 */
package app.sellingprice

import com.dallaza.android.core.model.event.Money
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel
import pricing.AmountType
import pricing.PriceSelection

internal fun setSuggestionPriceCoroutine(
    sellingPriceViewModel: SellingPriceViewModel,
    selectedAmountType: AmountType,
    suggestedListingPriceAmount: Money,
) {
    // Replaces any earlier selection outright.
    sellingPriceViewModel.priceSelection.value = PriceSelection(selectedAmountType, suggestedListingPriceAmount)
}
