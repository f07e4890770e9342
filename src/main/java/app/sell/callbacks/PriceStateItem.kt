/*
 * Renders the confirm-price row. It shows the formatted price or a zero amount in the given
 * currency, and is enabled only when the flow model reports the draft ready to submit.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.cart.ForwardAction
import app.eventdetail.Enablement
import app.eventdetail.TextRow
import app.ui.leading.IconTint
import app.ui.leading.Variant
import app.ui.resources.StringResources
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

internal class PriceStateItem(
    private val price: Money?,
    private val currency: Currency,
    private val flowModel: DorsaVelModel,
    private val draft: Draft,
    private val onEdit: ForwardAction,
) {
    @Composable
    operator fun invoke() {
        // isReadyToSubmit is called twice per composition, once for enablement and once for the
        // click handler, both with the same draft. When it is false, the row is disabled and
        // onEdit is not attached.
        TextRow(
            leading = Variant.Icon(
                R.drawable.ic_euro,
                if (price != null) IconTint.Success else null,
            ),
            primaryText = StringResources.resolve(R.string.sell_input_confirm_price),
            secondaryText = price?.format() ?: Money(0, currency).format(),
            enablement = if (flowModel.isReadyToSubmit(draft)) {
                Enablement.Enabled
            } else {
                Enablement.Disabled
            },
            onClick = if (flowModel.isReadyToSubmit(draft)) onEdit else null,
        )
    }
}
