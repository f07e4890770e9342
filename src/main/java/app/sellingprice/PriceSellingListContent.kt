/*
 * Fills a lazy list with the selling-price screen's rows, reading one UiState snapshot and the
 * callbacks given at construction. Rows are added in a fixed order: optional explanation text,
 * optional suggestions, the price input, an optional error, an optional too-low notice, then the
 * summary.
 */
package app.sellingprice

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.price.selling.PriceErrorItem
import com.dallaza.android.feature.sell.flow.price.selling.PriceErrorMessageItem
import com.dallaza.android.feature.sell.flow.price.selling.PriceInputItem
import com.dallaza.android.feature.sell.flow.price.selling.PriceSuggestionItem
import com.dallaza.android.feature.sell.flow.price.selling.PriceSummaryItem
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel
import com.dallaza.android.feature.sell.flow.price.selling.StringResourceItem

class PriceSellingListContent(
    private val sellingState: SellingPriceViewModel.UiState,
    private val enabled: Boolean,
    private val onSuggestionSelected: (Draft.SellingPriceSuggestion) -> Unit,
    private val onPriceChanged: (value: String) -> Unit,
    private val priceState: MutableState<String>,
    private val onEditAction: () -> Unit,
    private val onContinue: (Any?) -> Unit,
    private val onSubmitAction: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each optional row is added only when its state field is non-null, so an absent field
        // leaves no empty slot in the list.
        sellingState.explanationText?.let { explanationText ->
            scope.item { StringResourceItem(explanationText) }
        }

        sellingState.sellingPriceSuggestions?.let { sellingPriceSuggestions ->
            scope.item {
                PriceSuggestionItem(enabled, sellingPriceSuggestions, sellingState, onSuggestionSelected)
            }
        }

        scope.item {
            PriceInputItem(sellingState, onPriceChanged, priceState)
        }

        // An OrganizerResaleError gets the message row wired to onEditAction; every other error
        // kind gets the plain error row.
        sellingState.pricingError?.let { pricingError ->
            if (pricingError is SellingPriceViewModel.PricingError.OrganizerResaleError) {
                scope.item {
                    PriceErrorMessageItem(sellingState, onEditAction)
                }
            } else {
                scope.item {
                    PriceErrorItem(sellingState)
                }
            }
        }
        if (sellingState.showPriceTooLowNotice) {
            scope.item(content = SellingPriceComposables.infoNoticeLambda)
        }
        // The summary row is always added last, so it comes after whichever optional rows were
        // added.
        scope.item {
            PriceSummaryItem(sellingState, onContinue, onSubmitAction)
        }
    }
}
