/*
 * Shows the listing-confirmation bottom sheet in the overview fragment's child fragment manager
 * each time a Unit event arrives.
 */
package app.sell.callbacks

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import app.sell.confirmation.SellPrivatelyBottomsheetFragment

class ConfirmDialogCallback(
    private val receiver: DorsaVelOverviewFragment,
) : (Unit) -> Unit {
    override fun invoke(unused: Unit) {
        // The tag lookup stops repeated events from stacking a second sheet while one is already
        // attached.
        if (receiver.childFragmentManager.findFragmentByTag("confirmListingCreation") == null) {
            SellPrivatelyBottomsheetFragment().show(receiver.childFragmentManager, "confirmListingCreation")
        }
    }
}
