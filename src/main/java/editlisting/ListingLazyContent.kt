/*
 * Fills the edit-listing lazy list in a fixed order. The order is: header, optional money options
 * row, price text field, price distribution header and item, at most one message item, and a
 * closing ToggleStatusItem. Each item object receives only the state and callbacks it uses.
 * onPriceSelected and priceState are shared by the option row and the text field, so both drive
 * one price.
 */
package editlisting

import com.dallaza.android.core.model.pricing.ListingPriceDistribution
import com.dallaza.android.core.model.event.Money
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class ListingLazyContent(
        val showPricing: Boolean,
        val headline: String?,
        val subheadline: String?,
        val priceOptions: java.util.ArrayList<Pair<Money, Int>>,
        val onPriceSelected: (Int?) -> Unit,
        val priceState: MutableState<String>,
        val focusManager: y1.x1_2?,
        val priceDistribution: ListingPriceDistribution,
        val onPriceChanged: (Int?) -> Unit,
        val onSellClick: () -> Unit,
        val onDetailsClick: () -> Unit,
        val showBanner: Boolean,
        val bannerCount: Int?,
        val onBannerClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = listingHeaderItem)
        if (showPricing) {
            // The option buttons are added only when showPricing is true, while the text field
            // below is always added. Because priceState is shared, picking an option rewrites the
            // field's text.
            scope.item(
                content = MoneyRowItem(
                    priceOptions,
                    onPriceSelected,
                    priceState
                )
            )
        }
        scope.item(
            content = PriceTextItem(
                priceState,
                onPriceSelected,
                focusManager
            )
        )
        scope.item(content = priceDistributionHeaderItem)
        scope.item(
            content = PriceDistributionItem(
                priceDistribution,
                onPriceChanged,
                onSellClick
            )
        )
        // headline takes priority. With both texts set, only ErrorMessageItem is added; with
        // neither set, no message item is added.
        if (headline != null) {
            scope.item(
                content = ErrorMessageItem(onDetailsClick, headline)
            )
        } else if (subheadline != null) {
            scope.item(
                content = ErrorNoticeItem(subheadline)
            )
        }
        scope.item(
            content = ToggleStatusItem(
                showBanner,
                bannerCount,
                onBannerClick
            )
        )
    }
}
