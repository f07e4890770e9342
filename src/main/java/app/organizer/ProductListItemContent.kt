/*
 * Renders one row of a lazy product list by turning the product at the given index into an
 * OfferState and passing it, with a remembered click action, to OfferRow. The label, formatter and
 * click callback are shared by every row, so only the index decides which product is shown.
 */
package app.organizer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.dateformat.RelativeDateFormatter
import app.offer.IconSource
import app.offer.OfferLink
import app.offer.OfferRow
import app.offer.OfferState
import com.dallaza.android.core.model.event.TeltaRia
import com.dallaza.android.core.model.id.ID

/**
 * Works as a function with a LazyItemScope receiver, and its Int argument picks the product.
 */
internal class ProductListItemContent(
    private val label: String?,
    private val products: List<TeltaRia.SingleProduct>,
    private val onProductClick: (ID, ID) -> Unit,
    private val dateFormatter: RelativeDateFormatter,
) : LazyItemScope.(Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // This throws if index is outside products, so callers must pass a value from 0 to
        // products.size - 1.
        val product = products[index]
        // A null label leaves the row without an image, and a product without a displayPrice gets
        // no link. The status is Active for every row.
        val state =
            OfferState(
                image = label?.let(IconSource::Url),
                title = product.title,
                subtitle =
                    dateFormatter.formatRelative(
                        dateTimeString = product.startDate,
                        endDateTime = product.endDate,
                        shortString = true,
                    ),
                link =
                    product.product?.displayPrice?.let { price ->
                        OfferLink.Price(price.format())
                    },
                status = OfferState.Status.Active,
            )
        // remember keeps one SingleProductClickAction across recompositions and builds a new one
        // only when the callback or the product changes.
        OfferRow(
            state = state,
            onClick = remember(onProductClick, product) { SingleProductClickAction(onProductClick, product) },
        )
    }
}
