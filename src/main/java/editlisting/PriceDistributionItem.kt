/*
 * Shows a listing's price distribution in a lazy list row, sending price edits to onPriceChanged
 * and the list's action to onAction.
 */
package editlisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sellingprice.PriceDistributionList
import com.dallaza.android.core.model.pricing.ListingPriceDistribution

class PriceDistributionItem(
    val distribution: ListingPriceDistribution?,
    val onPriceChanged: (String) -> Unit,
    val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A null distribution makes the row emit nothing.
        distribution?.let {
            PriceDistributionList(
                modifier = Modifier,
                onPriceChanged = onPriceChanged,
                onAction = onAction,
                distributions = it,
            )
        }
    }
}
