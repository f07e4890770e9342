/*
 * Renders the listing price row of a sell draft. The flow model's isPublishable check on the draft
 * decides whether the row is enabled.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.cart.NestedInvokeAction
import app.eventdetail.Enablement
import app.eventdetail.TextRow
import app.ui.leading.IconTint
import app.ui.leading.Variant
import app.ui.resources.StringResources
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal class PriceItem(
    private val price: Money?,
    private val currency: Currency,
    private val flowModel: DorsaVelModel,
    private val draft: Draft,
    private val onEdit: NestedInvokeAction,
) {
    @Composable
    operator fun invoke() {
        // With a price, the formatted amount is inserted into the selected-price string. Without
        // one, a zero amount in the given currency is formatted and shown directly, without that
        // string.
        val displayText = if (price != null) {
            StringResources.resolve(
                stringResource = R.string.sell_input_price_selected,
                args = arrayOf(price.format()),
            )
        } else {
            Money(0, currency).format()
        }
        // When isPublishable returns true, this value is true, the row is enabled and clicks go to
        // onEdit. Otherwise the row is disabled and has no click handler.
        val listingDisabled = flowModel.isPublishable(draft)
        // Only a non-null price tints the euro icon.
        TextRow(
            leading = Variant.Icon(
                R.drawable.ic_euro,
                if (price != null) IconTint.Success else null,
            ),
            primaryText = StringResources.resolve(R.string.sell_input_price),
            secondaryText = displayText,
            enablement = if(listingDisabled) Enablement.Enabled else Enablement.Disabled,
            onClick = if (listingDisabled) onEdit else null,
        )
    }
}
