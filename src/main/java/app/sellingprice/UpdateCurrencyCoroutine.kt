/*
 * Switches the listing currency. It shows loading, retitles with the currency code and moves any
 * existing price selection into the new currency.
 */
package app.sellingprice

import com.dallaza.android.core.model.Currency
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel
import pricing.AmountType
import pricing.PriceSelection

internal suspend fun updateCurrencyCoroutine(
    sellingPriceViewModel: SellingPriceViewModel,
    currency: Currency,
) {
    try {
        sellingPriceViewModel.loading.value = true
        sellingPriceViewModel.model.updateTitle(currency.code)
        // Keeps the amount but marks it CUSTOM; when there is no selection, none is created.
        if (sellingPriceViewModel.priceSelection.value != null) {
            sellingPriceViewModel.priceSelection.value =
                PriceSelection(AmountType.CUSTOM, sellingPriceViewModel.priceSelection.value?.money?.copy(currency = currency)!!)
        }
    } catch (e: Throwable) {
        sellingPriceViewModel.handleMutationError(e)
    } finally {
        // Runs after errors too, so a refresh follows every attempt.
        sellingPriceViewModel.refresh()
    }
}
