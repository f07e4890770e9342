/*
 * Renders the entrance-tickets row of a sell draft. It shows how many tickets are for sale or a
 * placeholder, and the caller decides whether the row is enabled.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.cart.InflateAction
import app.eventdetail.Enablement
import app.eventdetail.TextRow
import app.ui.leading.Variant
import app.ui.resources.StringResources
import com.dallaza.android.core.model.sell.Draft

internal class EntranceTicketsItem(
    private val draft: Draft,
    private val enabled: Boolean,
    private val onEdit: InflateAction,
) {
    @Composable
    operator fun invoke() {
        TextRow(
            leading = Variant.Icon(R.drawable.ic_ticket),
            primaryText = StringResources.resolve(R.string.sell_input_entrance_tickets_title),
            secondaryText = if (draft.hasEntranceTickets()) {
                // The plural form and its argument both use the size of
                // entranceTicketsForSaleWithoutErrors, so tickets with errors are not counted in
                // the shown number.
                StringResources.resolve(
                    id = R.plurals.sell_input_entrance_tickets_quantity,
                    quantity = draft.entranceTicketsForSaleWithoutErrors().size,
                    args = arrayOf(draft.entranceTicketsForSaleWithoutErrors().size),
                )
            } else {
                StringResources.resolve(R.string.sell_input_entrance_tickets_placeholder)
            },
            enablement = if (enabled) {
                Enablement.Enabled
            } else {
                Enablement.Disabled
            },
            onClick = if (enabled) onEdit else null,
        )
    }
}
