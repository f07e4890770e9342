/*
 * Renders the seller-verification row, which shows a title once one is known and a pending label
 * until then.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.cart.ToggleOrLoadAction
import app.eventdetail.Enablement
import app.eventdetail.TextRow
import app.ui.leading.IconTint
import app.ui.leading.Variant
import app.ui.resources.StringResources

internal class VerificationItem(
    private val title: String?,
    private val enabled: Boolean,
    private val onAction: ToggleOrLoadAction?,
) {
    @Composable
    operator fun invoke() {
        // A non-null title tints the badge icon. When enabled is false, the row is disabled and
        // gets no click handler. When it is true, the action is passed as given and may itself be
        // null.
        TextRow(
            leading = Variant.Icon(
                R.drawable.ic_seller_badge,
                if (title != null) IconTint.Success else null,
            ),
            primaryText = StringResources.resolve(
                R.string.sell_payouts_verification_seller_verification,
            ),
            secondaryText = title
                ?: StringResources.resolve(R.string.sell_payouts_verification_pending),
            enablement = if (enabled) Enablement.Enabled else Enablement.Disabled,
            onClick = if (enabled) onAction else null,
        )
    }
}
