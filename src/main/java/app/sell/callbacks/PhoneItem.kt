/*
 * Renders the seller's phone-number row from optional user details, and always forwards clicks to
 * onPhoneClick.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.cart.ForwardAltAction
import app.eventdetail.TextRow
import app.ui.leading.IconTint
import app.ui.leading.Variant
import app.ui.resources.StringResources
import com.dallaza.android.core.model.UserDetails

internal class PhoneItem(
    private val user: UserDetails?,
    private val onPhoneClick: ForwardAltAction
) {
    @Composable
    operator fun invoke() {
        // The success tint needs both a phone number and phoneVerified, so an unverified number is
        // shown as text but left untinted. A null user or a null number shows the add-phone
        // prompt.
        TextRow(
            leading = Variant.Icon(
                R.drawable.ic_sms,
                if (user?.phoneNumber != null && user.phoneVerified) {
                    IconTint.Success
                } else {
                    null
                },
            ),
            primaryText = StringResources.resolve(R.string.sell_payout_data_edit_phone_number),
            secondaryText = user?.phoneNumber
                ?: StringResources.resolve(R.string.sell_payout_data_add_phone_number),
            onClick = onPhoneClick,
        )
    }
}
