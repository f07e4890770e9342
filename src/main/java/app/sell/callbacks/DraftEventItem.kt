/*
 * Renders the event attached to a sell draft as one text row that is always enabled and sends
 * clicks to the supplied action.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.eventdetail.Enablement
import app.eventdetail.TextRow
import app.ui.leading.IconTint
import app.ui.leading.Variant
import app.ui.resources.StringResources
import com.dallaza.android.core.model.sell.Draft

internal class DraftEventItem(
    private val verified: Boolean,
    private val draft: Draft,
    private val onAction: DorsaVelLoadingAction,
) {
    @Composable
    operator fun invoke() {
        // The icon gets a success tint only when verified is true. The title falls back to an
        // unknown-event label. The third line takes the venue, then the city, then the country,
        // and stays null if the draft has no event or none of these is set.
        TextRow(
            leading = Variant.Icon(
                R.drawable.ic_event,
                if (verified) IconTint.Success else null,
            ),
            primaryText = StringResources.resolve(
                R.string.sell_payouts_verification_verified_payouts_event,
            ),
            secondaryText = draft.event?.title
                ?: StringResources.resolve(R.string.sell_payouts_verification_unknown_event_title),
            tertiaryText = draft.event?.venueName
                ?: draft.event?.cityName
                ?: draft.event?.countryName,
            enablement = Enablement.Enabled,
            onClick = onAction,
        )
    }
}
