/*
 * Renders one clickable lazy-list row for a listing: a remembered click action wraps the callback
 * and the listing state, the row shows title, event name, a caller-supplied price label and a
 * single-ticket price, and a divider follows.
 */
package app.listing.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.eventdetail.divider
import app.ticket.listing2.ListingDetails
import com.dallaza.android.core.model.id.ID
import kotlin.jvm.internal.Ref

class ClickableListingItem(
    private val onClick: (ID) -> Unit,
    private val state: ListingDetails,
    private val priceLabel: Ref.ObjectRef<String>,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Keyed on onClick and state, so recompositions reuse the same action until either input
        // changes.
        val action = remember(onClick, state) { IdCallbackAction(onClick, state) }
        val modifier = Modifier.clickable(onClick = action)
        with(state.listing) {
            showTwoLineInfo(
                modifier = modifier,
                primaryText = title,
                secondaryText = state.eventName,
                tertiaryText = priceLabel.element,
                primaryTrailingText = unitSellerPricing.totalPrice(1).displayPrice(unitBuyerPricing.totalPrice(1)),
            )
        }
        divider()
    }
}
