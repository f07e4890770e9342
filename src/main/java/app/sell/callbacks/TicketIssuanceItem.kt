/*
 * Renders the ticket-delivery row for a sell draft. It maps the draft's issuance method to a label
 * and hides the row for methods that have no label.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.eventdetail.Enablement
import app.eventdetail.TextRow
import app.ui.leading.IconTint
import app.ui.leading.Variant
import app.ui.resources.StringResources
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.model.sell.Draft.TicketIssuanceMethod

internal class TicketIssuanceItem(
    private val draft: Draft,
    private val onEdit: OpenAppSettingsAction,
) {
    @Composable
    operator fun invoke() {
        // The method is read once so the label, tint and enablement below all use the same value.
        val item = draft.ticketIssuanceMethod

        // Each listed method maps to its own label. The early return in the else branch skips
        // TextRow entirely, so nothing is emitted for those methods.
        val text = when (item) {
            // No method is chosen yet, but the row still appears, without the success tint.
            null -> StringResources.resolve(R.string.sell_group_event_submit_body_less)
            // EVENT_KEEPS uses the collection label, while FAN_KEEPS further down uses the
            // delivery label.
            TicketIssuanceMethod.EVENT_KEEPS -> StringResources.resolve(R.string.sell_input_ticket_issuance_event_title_collection)
            TicketIssuanceMethod.SWISH -> StringResources.resolve(R.string.sell_input_ticket_issuance_event_title_swish)
            TicketIssuanceMethod.OTHER_EXTERNAL -> StringResources.resolve(R.string.sell_input_ticket_issuance_event_title_external)
            // Both LATER_ON_DALLAZA variants share one label.
            TicketIssuanceMethod.LATER_ON_DALLAZA, TicketIssuanceMethod.LATER_ON_DALLAZA_CD -> {
                StringResources.resolve(R.string.sell_input_ticket_issuance_event_title_later_on_dallaza)
            }

            TicketIssuanceMethod.FAN_KEEPS -> StringResources.resolve(R.string.sell_input_ticket_issuance_event_title_delivery)
            // Any other method shows no row at all.
            else -> return
        }

        // The row is enabled when a method is set or, with none set, when the draft has an event
        // type. onEdit is passed even when the row is disabled, unlike rows here that drop the
        // handler.
        TextRow(
            primaryText = StringResources.resolve(R.string.sell_payouts_verification_ticket_delivery),
            secondaryText = text,
            leading = Variant.Icon(
                R.drawable.ic_delivery,
                if (item != null) IconTint.Success else null,
            ),
            enablement = if (item != null || draft.eventType != null) {
                Enablement.Enabled
            } else {
                Enablement.Disabled
            },
            onClick = onEdit,
        )
    }
}
